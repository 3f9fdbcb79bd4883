/*
 * Passes the tapped row's zero-based position to MagnetismActivity.openFunction, ignoring the row
 * view and its id.
 */
package com.braberia.app.magnetism;

import android.view.View;
import android.widget.AdapterView;

/**
 * 响应电磁概念列表中各项的单击事件.
 */
class MagnetismItemClickListener implements AdapterView.OnItemClickListener {

	final MagnetismActivity activity;

	MagnetismItemClickListener(MagnetismActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.openFunction(position);
	}
}
