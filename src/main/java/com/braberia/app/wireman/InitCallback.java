/*
 * Builds MainActivity's screen once the permission helper reports that the permissions were
 * granted.
 */
package com.braberia.app.wireman;

class InitCallback implements PermissionHelper.PermissionCallback
{
	final MainActivity mainActivity;

	InitCallback(final MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}


	@Override
	public void onPermissionsGranted()
	{
		mainActivity.initViews();
	}

}
