/*
 * Touch listener that restarts the controls' hide countdown on any touch, returning false so the
 * touch is not consumed.
 */
package com.braberia.app.basic;

import android.view.MotionEvent;
import android.view.View;

class ControlTouchListener implements View.OnTouchListener{
	final PictureView pictureView;
	ControlTouchListener(PictureView pictureView) {
			this.pictureView = pictureView;
		}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		this.pictureView.showControls();
		return false;
	}
}
