/*
 * Checks and requests the INTERNET and ACCESS_NETWORK_STATE permissions for one activity and
 * notifies a callback once both are granted. The activity forwards its onRequestPermissionsResult
 * and onActivityResult calls here, and both handlers re-check every permission through
 * checkSelfPermission rather than reading grantResults. A refusal opens a dialog that cannot be
 * cancelled, whose button is handled by PermissionDialogClickListener. setCallback must be called
 * before any result arrives, because both handlers call the callback directly.
 */
package com.braberia.app.wireman;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * 权限检查: 申请清单中的权限, 全部允许后通知回调
 */
class PermissionHelper
{
	interface PermissionCallback
	{
		void onPermissionsGranted();
	}

	private static final int REQUEST_CODE = 100;
	private static final String[] PERMISSIONS = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE};

	private final Activity activity;
	private PermissionCallback callback;

	PermissionHelper(final Activity activity)
	{
		this.activity = activity;
	}

	void setCallback(final PermissionCallback callback)
	{
		this.callback = callback;
	}

	boolean hasAllPermissions()
	{
		// Stops at the first permission that is not granted, so an all-granted result needs every
		// entry to pass.
		for (String permission : PERMISSIONS)
		{
			if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
			{
				return false;
			}
		}
		return true;
	}

	void requestPermissions()
	{
		activity.requestPermissions(PERMISSIONS, REQUEST_CODE);
	}

	void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults)
	{
		// Results for other request codes are ignored.
		if (requestCode != REQUEST_CODE)
		{
			return;
		}
		// Because the state is re-checked, the grantResults array is never read, even when it is
		// empty.
		if (hasAllPermissions())
		{
			callback.onPermissionsGranted();
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("提示");
		builder.setMessage("本软件需要网络权限才能使用,请允许.");
		builder.setCancelable(false);
		builder.setPositiveButton("确定", new PermissionDialogClickListener(this));
		builder.create().show();
	}

	void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		// Acts only on request code 100 and stays silent when a permission is still missing; no
		// dialog is shown on this path.
		if (requestCode == REQUEST_CODE && hasAllPermissions())
		{
			callback.onPermissionsGranted();
		}
	}
}
