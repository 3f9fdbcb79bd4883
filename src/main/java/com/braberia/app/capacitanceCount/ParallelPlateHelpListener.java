/*
 * Click listener for the parallel-plate screen's help button; it uses the owner view's showAlert
 * to show the text explaining each symbol and unit of the formula.
 */
package com.braberia.app.capacitanceCount;

import android.view.View;

class ParallelPlateHelpListener implements View.OnClickListener{
	final ParallelPlateView owner;
	
	ParallelPlateHelpListener(ParallelPlateView owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.showAlert("两块互相平行、彼此绝缘的金属板组成一个最简单的电容器,叫平行板电容.\n式中:C(电容)的单位是F(法),\nε"+
				"(介电常数没有单位,数值可查表得),\nS为两极板正对的面积单位㎡(平方米)K为静电力常量(k=9*10^9N.㎡/C²),\nd为两极间的距离单位m(米)");
		
	}
}
