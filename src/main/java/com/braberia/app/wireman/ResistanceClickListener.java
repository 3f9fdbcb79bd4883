/*
 * Opens the resistance calculator on a tap with request code 1. The result reaches
 * MainActivity.onActivityResult, which passes it to the permission helper.
 */
package com.braberia.app.wireman;

import android.content.Intent;
import android.view.View;

import com.braberia.app.resistance.ResistanceCountActivity;

class ResistanceClickListener implements View.OnClickListener
{
	final MainActivity mainActivity;

	ResistanceClickListener(final MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}


	@Override
	public void onClick(final View v)
	{
		Intent intent = new Intent();
		intent.setClass(mainActivity, ResistanceCountActivity.class);
		mainActivity.startActivityForResult(intent, 1);
	}

}
