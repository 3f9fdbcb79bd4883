/*
 * Forwards each click to clearInputs on the PowerFormulaView it was built with, so that view
 * decides what is emptied.
 */
package com.braberia.app.commonFormula;

import android.view.View;

class PowerResetListener implements View.OnClickListener {
    final PowerFormulaView owner;

    @Override
    public void onClick(View v) {
        owner.clearInputs();
    }

    PowerResetListener(PowerFormulaView owner) {
        this.owner = owner;
    }
}
