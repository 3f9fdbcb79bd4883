/*
 * On a tap, opens PictureActivity with the single raw resource for the wire selection list, using
 * the wire calculator activity as the launching context.
 */
package com.braberia.app.wireSelect;

import android.view.View;

import com.braberia.app.basic.PictureActivity;
import com.braberia.app.wireman.R;

class WireListClickListener implements View.OnClickListener
{
	final WireCounterActivity wireActivity;

	WireListClickListener(final WireCounterActivity wireActivity)
	{
		this.wireActivity = wireActivity;
	}


	@Override
	public void onClick(final View view)
	{
		final int[] source = {R.raw.wire_select_list};
		PictureActivity.launch(wireActivity, source);
	}

}
