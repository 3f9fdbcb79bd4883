/*
 * Forwards each click to reset on the OhmFormula it was built with; OhmFormula attaches it to its
 * reset button.
 */
package com.braberia.app.commonFormula;

import android.view.View;

class OhmResetListener implements View.OnClickListener {
    final OhmFormula owner;

    @Override
    public void onClick(View v) {
        owner.reset();
    }

    OhmResetListener(OhmFormula owner) {
        this.owner = owner;
    }
}
