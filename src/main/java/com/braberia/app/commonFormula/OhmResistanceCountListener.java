/*
 * Forwards each click to calculateResistance on the OhmFormula it was built with; OhmFormula
 * attaches it to the resistance count button.
 */
package com.braberia.app.commonFormula;

import android.view.View;

class OhmResistanceCountListener implements View.OnClickListener {
    final OhmFormula owner;

    @Override
    public void onClick(View v) {
        owner.calculateResistance();
    }

    OhmResistanceCountListener(OhmFormula owner) {
        this.owner = owner;
    }
}
