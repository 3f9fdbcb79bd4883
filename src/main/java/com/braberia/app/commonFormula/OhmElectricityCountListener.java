/*
 * Forwards each click to calculateElectricity on the OhmFormula it was built with; OhmFormula
 * attaches it to the electricity count button.
 */
package com.braberia.app.commonFormula;

import android.view.View;

class OhmElectricityCountListener implements View.OnClickListener {
    final OhmFormula owner;

    @Override
    public void onClick(View v) {
        owner.calculateElectricity();
    }

    OhmElectricityCountListener(OhmFormula owner) {
        this.owner = owner;
    }
}
