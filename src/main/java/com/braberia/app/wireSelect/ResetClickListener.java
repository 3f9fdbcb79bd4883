/*
 * On a tap, clears the wire calculator's inputs and restores its default radio choices through the
 * activity's reset.
 */
package com.braberia.app.wireSelect;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final WireCounterActivity wireActivity;

    ResetClickListener(final WireCounterActivity wireActivity) {
        this.wireActivity = wireActivity;
    }

    @Override
    public void onClick(final View view) {
        wireActivity.reset();
    }

}
