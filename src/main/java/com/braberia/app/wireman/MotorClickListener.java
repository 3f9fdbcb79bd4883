/*
 * Opens the motor connection screen on a tap with request code 1. The result reaches
 * MainActivity.onActivityResult, which passes it to the permission helper.
 */
package com.braberia.app.wireman;

import android.content.Intent;
import android.view.View;

import com.braberia.app.motorConnection.MotorConnectionActivity;

class MotorClickListener implements View.OnClickListener
{
	final MainActivity mainActivity;

	MotorClickListener(final MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}


	@Override
	public void onClick(final View v)
	{
		Intent intent = new Intent();
		intent.setClass(mainActivity, MotorConnectionActivity.class);
		mainActivity.startActivityForResult(intent, 1);
	}

}
