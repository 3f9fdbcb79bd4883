/*
 * Starts MotorThreeRunPanel's capacitor calculation whenever its button is clicked.
 */
package com.braberia.app.motorConnection;

import android.view.View;

/**
 * 计算按钮单击监听器, 计算所需电容
 *
 */
class CountButtonListener implements View.OnClickListener {
	final MotorThreeRunPanel owner;

	CountButtonListener(MotorThreeRunPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.calculate();
	}
}
