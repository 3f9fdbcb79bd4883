/*
 * Asks the permission helper to request the permissions again when any button of its dialog is
 * pressed, whatever value which holds.
 */
package com.braberia.app.wireman;

import android.content.DialogInterface;

class PermissionDialogClickListener implements DialogInterface.OnClickListener
{
	final PermissionHelper permissionHelper;

	PermissionDialogClickListener(final PermissionHelper permissionHelper)
	{
		this.permissionHelper = permissionHelper;
	}


	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		permissionHelper.requestPermissions();
	}
}
