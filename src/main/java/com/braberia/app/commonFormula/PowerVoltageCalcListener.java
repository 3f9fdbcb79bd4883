/*
 * Joins a PowerFormulaView to the voltage button; the final owner set in the constructor is its
 * only state.
 */
package com.braberia.app.commonFormula;

import android.view.View;

/**
 * Forwards any click to owner.calcVoltage(); the clicked view is ignored.
 */
class PowerVoltageCalcListener implements View.OnClickListener {
    final PowerFormulaView owner;

    @Override
    public void onClick(View v) {
        owner.calcVoltage();
    }

    PowerVoltageCalcListener(PowerFormulaView owner) {
        this.owner = owner;
    }
}
