/*
 * Series button handler: each click sets the series formula as the hint, then shows the
 * computeSeries sum with six decimals.
 */
package com.braberia.app.resistance;

import android.view.View;

class CalculateListener implements View.OnClickListener {

	CalculateListener(SataAndMultipleCounter parent) {
		mParent = parent;
	}

	@Override
	public void onClick(View v) {
		mParent.showHint("串:R总=R1+R2...");
		mParent.showResult(String.format("%1.6f", mParent.computeSeries()));
	}

	final SataAndMultipleCounter mParent;
}
