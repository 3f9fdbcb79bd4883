/*
 * Opens the series/parallel calculator on top of the colour-band screen; each click starts a new
 * SataAndMultipleCounter.
 */
package com.braberia.app.resistance;

import android.content.Intent;
import android.view.View;

class SerialParallelListener implements View.OnClickListener 
{
	SerialParallelListener(ResistanceCountActivity parent)
	{
		mParent = parent;
	}
	
	@Override
	public void onClick(View v) 
	{
		Intent i =new Intent();
		i.setClass(mParent, SataAndMultipleCounter.class);
		mParent.startActivity(i);
	}
	
	final ResistanceCountActivity mParent;
}
