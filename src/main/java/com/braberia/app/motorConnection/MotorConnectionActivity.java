/*
 * Hosts a single MotorThreeRunPanel, passing itself both as the first and as the second
 * constructor argument, and shows the panel's root view. A click routed to onClick leaves the
 * screen through onBackPressed. helpPictures is public and static, so its wiring pictures are
 * reachable by index without an instance.
 */
package com.braberia.app.motorConnection;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.braberia.app.wireman.R;

/**
 * 电机接线界面, 显示单相电源接三相电机的电容计算面板
 * 
 */
public class MotorConnectionActivity extends Activity implements View.OnClickListener {
	/**
	 * 电机接线图, 索引2为三相电机接单相电源的接线图
	 */
	public static final int[] helpPictures = {R.raw.motor_star_connection,
			R.raw.motor_delta_connection, R.raw.motor_three_run};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The panel is built before setContentView because its root view is what gets shown.
		MotorThreeRunPanel panel = new MotorThreeRunPanel(this, this);
		setContentView(panel.getRootView());
	}

	/**
	 * 返回按钮: 回到上一界面
	 */
	@Override
	public void onClick(View v) {
		onBackPressed();
	}
}
