/*
 * Click listener that runs its ParallelPlateView's calculate on each click of the count button.
 */
package com.braberia.app.capacitanceCount;

import android.view.View;

/**
 * 计算按钮点击处理监听器
 *
 */
class CountClickListener implements View.OnClickListener{
	final ParallelPlateView owner;
	
	CountClickListener(ParallelPlateView owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		owner.calculate();
	}
}
