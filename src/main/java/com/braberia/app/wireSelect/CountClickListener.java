/*
 * Runs the wire calculator's calculate step on a tap; reading inputs and showing the result happen
 * in the activity.
 */
package com.braberia.app.wireSelect;

import android.view.View;

class CountClickListener implements View.OnClickListener
{
	final WireCounterActivity wireActivity;

	CountClickListener(final WireCounterActivity wireActivity)
	{
		this.wireActivity = wireActivity;
	}


	@Override
	public void onClick(final View view)
	{
		wireActivity.calculate();
	}

}
