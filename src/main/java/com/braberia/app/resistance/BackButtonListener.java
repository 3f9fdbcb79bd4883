/*
 * Return button handler that closes ResistanceCountActivity by passing the click to its
 * onBackPressed.
 */
package com.braberia.app.resistance;

import android.view.View;

class BackButtonListener implements View.OnClickListener
{
	BackButtonListener(ResistanceCountActivity parent)
	{
		mParent = parent;
	}
	
	@Override
	public void onClick(View v) {
		mParent.onBackPressed();
	}
	
	final ResistanceCountActivity mParent;
}
