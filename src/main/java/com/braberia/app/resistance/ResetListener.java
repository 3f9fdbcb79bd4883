/*
 * Reset button handler; each click returns the colour-band screen to its defaults through
 * resetValues.
 */
package com.braberia.app.resistance;

import android.view.View;

class ResetListener implements View.OnClickListener 
{
	ResetListener(ResistanceCountActivity parent)
	{
		mParent = parent;
	}
	
	@Override
	public void onClick(View v) 
	{
		mParent.resetValues();
	}
	
	final ResistanceCountActivity mParent;
}
