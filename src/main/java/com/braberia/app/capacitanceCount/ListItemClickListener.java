/*
 * Passes the clicked row position of the formula list to CapacitanceCountActivity.startFunction,
 * which opens the calculator for that row; the row id is not used.
 */
package com.braberia.app.capacitanceCount;

import android.view.View;
import android.widget.AdapterView;

/**
 * 本类主要用于响应列表界面上的各功能项目按钮的单击事件。
 */
class ListItemClickListener implements AdapterView.OnItemClickListener {
	
	final CapacitanceCountActivity activity;
	
	ListItemClickListener(CapacitanceCountActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.startFunction(position);
	}
}
