/*
 * Forwards each click to calculateVoltage on the OhmFormula it was built with; OhmFormula attaches
 * it to the voltage count button.
 */
package com.braberia.app.commonFormula;

import android.view.View;

class OhmVoltageCountListener implements View.OnClickListener {
    final OhmFormula owner;

    @Override
    public void onClick(View v) {
        owner.calculateVoltage();
    }

    OhmVoltageCountListener(OhmFormula owner) {
        this.owner = owner;
    }
}
