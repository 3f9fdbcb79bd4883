/*
 * On a tap, opens PictureActivity with five raw circuit resources, from the one-control to the
 * multi-control wiring, passed in this order with MainActivity's stored context.
 */
package com.braberia.app.wireman;

import android.view.View;

import com.braberia.app.basic.PictureActivity;

class CircuitClickListener implements View.OnClickListener
{
	final MainActivity mainActivity;

	CircuitClickListener(final MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}


	@Override
	public void onClick(final View v)
	{
		final int[] source = {R.raw.one_control_circuit, R.raw.two_control_circuit,
				R.raw.two_control_circuit_two, R.raw.three_control_circuit, R.raw.much_control_circuit};

		PictureActivity.launch(mainActivity.context, source);
	}

}
