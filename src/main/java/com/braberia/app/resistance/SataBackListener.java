/*
 * End button handler that leaves the series/parallel calculator by passing the click to its
 * onBackPressed.
 */
package com.braberia.app.resistance;

import android.view.View;

class SataBackListener implements View.OnClickListener {

	SataBackListener(SataAndMultipleCounter parent) {
		mParent = parent;
	}

	@Override
	public void onClick(View v) {
		
		mParent.onBackPressed();
	}

	final SataAndMultipleCounter mParent;
}
