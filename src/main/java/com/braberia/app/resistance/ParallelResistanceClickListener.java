/*
 * Handles a tap by showing the parallel-resistance formula hint, then the counter's parallel
 * result with six decimals, formatted in the default locale.
 */
package com.braberia.app.resistance;

import android.view.View;

class ParallelResistanceClickListener implements View.OnClickListener
{
	final SataAndMultipleCounter counter;

	ParallelResistanceClickListener(final SataAndMultipleCounter sataAndMultipleCounter)
	{
		this.counter = sataAndMultipleCounter;
	}

	@Override
	public void onClick(View view)
	{
		counter.showHint("并:1/R总=1/R1+1/R2...");
		counter.showResult(String.format("%1.6f", counter.computeParallel()));
	}
}
