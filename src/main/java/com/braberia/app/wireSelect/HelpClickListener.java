/*
 * Opens the wire calculator's help dialog on a tap by calling the activity's showHelp.
 */
package com.braberia.app.wireSelect;

import android.view.View;

class HelpClickListener implements View.OnClickListener
{
	final WireCounterActivity wireActivity;

	HelpClickListener(final WireCounterActivity wireActivity)
	{
		this.wireActivity = wireActivity;
	}

	@Override
	public void onClick(final View view)
	{
		wireActivity.showHelp();
	}

}
