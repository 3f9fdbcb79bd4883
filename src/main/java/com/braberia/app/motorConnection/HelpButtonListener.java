/*
 * Shows the wiring picture of the MotorThreeRunPanel it was built with on each click.
 */
package com.braberia.app.motorConnection;

import android.view.View;

/**
 * 帮助按钮单击监听器, 显示接线图
 *
 */
class HelpButtonListener implements View.OnClickListener {
	final MotorThreeRunPanel owner;

	HelpButtonListener(MotorThreeRunPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.showHelpPicture();
	}
}
