/*
 * Opens the common-formula screen on a tap with request code 1. Any result arrives at
 * MainActivity.onActivityResult, which hands it to the permission helper.
 */
package com.braberia.app.wireman;

import android.content.Intent;
import android.view.View;

import com.braberia.app.commonFormula.CommonFormulaActivity;

class FormulaClickListener implements View.OnClickListener
{
	final MainActivity mainActivity;

	FormulaClickListener(final MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}


	@Override
	public void onClick(final View v)
	{
		Intent intent = new Intent();
		intent.setClass(mainActivity, CommonFormulaActivity.class);
		mainActivity.startActivityForResult(intent, 1);
	}

}
