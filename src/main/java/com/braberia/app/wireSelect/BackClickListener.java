/*
 * Sends a tap on the wire calculator's return button to the activity's default back handling,
 * which closes the screen.
 */
package com.braberia.app.wireSelect;

import android.view.View;

class BackClickListener implements View.OnClickListener
{
	final WireCounterActivity wireActivity;

	BackClickListener(final WireCounterActivity wireActivity)
	{
		this.wireActivity = wireActivity;
	}


	@Override
	public void onClick(final View view)
	{
		wireActivity.onBackPressed();
	}

}
