/*
 * Opens the store home page in an external app on a tap, using an ACTION_VIEW intent for a fixed
 * http URI. It is started with startActivity, so no result comes back.
 */
package com.braberia.app.wireman;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class StoreHomeClickListener implements View.OnClickListener
{
	final MainActivity mainActivity;

	StoreHomeClickListener(final MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}


	@Override
	public void onClick(final View v)
	{
		final Uri url = Uri.parse("http://203.0.113.10:8080/vendor/store_home.jsp");
		final Intent intent = new Intent(Intent.ACTION_VIEW, url);
		mainActivity.startActivity(intent);
	}

}
