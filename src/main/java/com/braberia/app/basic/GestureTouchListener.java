/*
 * Passes image touches to PictureView's gesture detector; when it returns true, the view's own
 * onTouchEvent is skipped.
 */
package com.braberia.app.basic;

import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener{
	final PictureView pictureView;
	GestureTouchListener(PictureView pictureView) {
			this.pictureView = pictureView;
		}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return this.pictureView.gestureDetector.onTouchEvent(event);
	}
}
