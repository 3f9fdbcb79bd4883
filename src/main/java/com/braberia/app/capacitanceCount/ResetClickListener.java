/*
 * Click listener that clears the parallel-plate inputs by calling its ParallelPlateView's reset.
 */
package com.braberia.app.capacitanceCount;

import android.view.View;

/**
 * 重置按钮单击监听器
 *
 */
class ResetClickListener implements View.OnClickListener{
	final ParallelPlateView owner;
	
	ResetClickListener(ParallelPlateView owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {		
		owner.reset();
	}
}
