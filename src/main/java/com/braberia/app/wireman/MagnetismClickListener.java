/*
 * Starts the magnetism screen on a tap through its static start method, passing MainActivity's
 * stored context.
 */
package com.braberia.app.wireman;

import android.view.View;

import com.braberia.app.magnetism.MagnetismActivity;

class MagnetismClickListener implements View.OnClickListener
{
	final MainActivity mainActivity;

	MagnetismClickListener(final MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}


	@Override
	public void onClick(final View v)
	{
		MagnetismActivity.start(mainActivity.context);
	}

}
