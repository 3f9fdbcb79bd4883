/*
 * Restores the inputs of its MotorThreeRunPanel to their initial values whenever clicked.
 */
package com.braberia.app.motorConnection;

import android.view.View;

/**
 * 重置按钮单击监听器, 恢复各输入框的初始值
 *
 */
class ResetButtonListener implements View.OnClickListener {
	final MotorThreeRunPanel owner;

	ResetButtonListener(MotorThreeRunPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.resetInputs();
	}
}
