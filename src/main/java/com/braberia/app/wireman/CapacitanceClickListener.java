/*
 * Starts the capacitance calculator on a tap through its static start method, passing the context
 * stored on MainActivity.
 */
package com.braberia.app.wireman;

import android.view.View;

import com.braberia.app.capacitanceCount.CapacitanceCountActivity;

class CapacitanceClickListener implements View.OnClickListener
{

	final MainActivity mainActivity;

	CapacitanceClickListener(final MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}


	@Override
	public void onClick(final View v)
	{
		CapacitanceCountActivity.start(mainActivity.context);
	}

}
