/*
 * Home screen of the app. It inflates its layout and wires the feature buttons only when the
 * runtime permissions are available, either right away or after the PermissionHelper request ends
 * in InitCallback. Each button gets a small listener that holds this activity and opens a feature
 * screen, an image viewer, the member web pages or a browser. Activity results and permission
 * results are both forwarded to the helper, so the request flow can continue.
 */
package com.braberia.app.wireman;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;

public class MainActivity extends Activity
{
	private Button wireSelectButton;
	private Button resistanceButton;
	private Button formulaButton;
	private Button motorButton;
	private Button navigationButton;
	private PermissionHelper appPermissionHelper;
	/**
	 * Set to this in onCreate before any listener exists; the listeners use it as their launch
	 * context.
	 */
	Context context;

	/**
	 * 打开会员中心
	 */
	final void openMemberCenter()
	{
		Intent intent = new Intent();
		intent.setClass(context, MemberMainActivity.class);
		startActivityForResult(intent, 1);
	}

	/**
	 * 初始化界面
	 */
	public void initViews()
	{
		// The layout is set here rather than in onCreate, so the screen stays empty until
		// permissions are granted. Calling this again rebuilds every button and listener.
		setContentView(R.layout.activity_main);
		wireSelectButton = (Button) findViewById(R.id.wireSelectButton);
		wireSelectButton.setOnClickListener(new WireSelectClickListener(this));
		resistanceButton = (Button) findViewById(R.id.resistanceCountButton);
		resistanceButton.setOnClickListener(new ResistanceClickListener(this));
		formulaButton = (Button) findViewById(R.id.formulaButton);
		formulaButton.setOnClickListener(new FormulaClickListener(this));
		motorButton = (Button) findViewById(R.id.motorButton);
		motorButton.setOnClickListener(new MotorClickListener(this));
		Button button = (Button) findViewById(R.id.capacitanceCount);
		button.setOnClickListener(new CapacitanceClickListener(this));
		button = (Button) findViewById(R.id.magnetismButton);
		button.setOnClickListener(new MagnetismClickListener(this));
		button = (Button) findViewById(R.id.circuitButton);
		button.setOnClickListener(new CircuitClickListener(this));
		navigationButton = (Button) findViewById(R.id.navigationMember);
		navigationButton.setOnClickListener(new NavigationClickListener(this));
		button = (Button) findViewById(R.id.storeHome);
		button.setOnClickListener(new StoreHomeClickListener(this));
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Every feature screen is launched with request code 1, so results are not told apart
		// here; all of them go to the helper.
		if (appPermissionHelper != null)
		{
			appPermissionHelper.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.context = this;
		appPermissionHelper = new PermissionHelper(this);
		// The callback is set before any request, so a later grant can reach initViews.
		appPermissionHelper.setCallback(new InitCallback(this));
		// Runtime permissions exist only from API level M; on older systems the views are built
		// directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			if (appPermissionHelper.hasAllPermissions())
			{
				initViews();
			}
			else
			{
				appPermissionHelper.requestPermissions();
			}

		}
		else
		{
			initViews();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(final int requestCode, final String permissions[], final int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (appPermissionHelper != null)
		{
			appPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}
}
