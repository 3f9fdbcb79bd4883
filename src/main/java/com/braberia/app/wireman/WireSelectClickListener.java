/*
 * Opens the wire size calculator on a tap with request code 1. The result reaches
 * MainActivity.onActivityResult, which passes it to the permission helper.
 */
package com.braberia.app.wireman;

import android.content.Intent;
import android.view.View;

import com.braberia.app.wireSelect.WireCounterActivity;

class WireSelectClickListener implements View.OnClickListener
{

	final MainActivity mainActivity;

	WireSelectClickListener(final MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}


	@Override
	public void onClick(final View v) {
		Intent intent = new Intent();
		intent.setClass(mainActivity, WireCounterActivity.class);
		mainActivity.startActivityForResult(intent, 1);

	}

}
