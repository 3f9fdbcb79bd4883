/*
 * Switches ResistanceCountActivity between three-band and four-band entry. It flips loopFourMode,
 * shows or hides the fourth band's text and radio, and swaps the button label. It then calls
 * resetValues, so the model that just became active starts from its default.
 */
package com.braberia.app.resistance;

import android.view.View;

import com.braberia.app.wireman.R;

class FourColourToggleListener implements View.OnClickListener
{
	FourColourToggleListener(ResistanceCountActivity parent)
	{
		mParent = parent;
	}
	
	@Override
	public void onClick(View v) 
	{
		if (mParent.loopFourMode == true)
		{
			mParent.loopFourMode = false;
			mParent.loopFourText.setVisibility(View.INVISIBLE);
			mParent.loopFourRadio.setVisibility(View.INVISIBLE);
			mParent.fiveColourLoopButton.setText(R.string.five_colour_loop_string);
		}
		else
		{
			mParent.loopFourMode = true;
			mParent.loopFourText.setVisibility(View.VISIBLE);
			mParent.loopFourRadio.setVisibility(View.VISIBLE);
			mParent.fiveColourLoopButton.setText(R.string.four_colour_loop_string);
		}
		
		mParent.resetValues();
	}
	
	final ResistanceCountActivity mParent;
}
