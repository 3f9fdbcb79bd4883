/*
 * Click listener that asks its ParallelPlateView to open the dielectric constant table picture.
 */
package com.braberia.app.capacitanceCount;

import android.view.View;

/**
 * 介电常数表按钮点击监听, 该监听显示介电常数表格图片
 *
 */
class ConstantPictureListener implements View.OnClickListener{
	final ParallelPlateView owner;
	
	ConstantPictureListener(ParallelPlateView owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {		
		owner.showConstantPicture();
	}
}
