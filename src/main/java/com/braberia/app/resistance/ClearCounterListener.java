/*
 * Reset button handler for the series/parallel calculator; each click calls resetFields, which
 * blanks the result and all six inputs.
 */
package com.braberia.app.resistance;

import android.view.View;

class ClearCounterListener implements View.OnClickListener 
{
	ClearCounterListener(SataAndMultipleCounter parent) {
		mParent = parent;
	}

	@Override
	public void onClick(View v) 
	{
		mParent.resetFields();
	}

	final SataAndMultipleCounter mParent;
}
