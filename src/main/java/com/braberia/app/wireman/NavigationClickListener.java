/*
 * Opens the member centre web screen on a tap through MainActivity.openMemberCenter.
 */
package com.braberia.app.wireman;

import android.view.View;

class NavigationClickListener implements View.OnClickListener
{
	final MainActivity mainActivity;

	NavigationClickListener(final MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}


	@Override
	public void onClick(final View v)
	{
		mainActivity.openMemberCenter();
	}

}
