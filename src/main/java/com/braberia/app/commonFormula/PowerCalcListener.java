/*
 * Joins a PowerFormulaView to a button; the final owner passed to the constructor is its only
 * state.
 */
package com.braberia.app.commonFormula;

import android.view.View;

/**
 * Forwards any click to owner.calcPower(); the clicked view is ignored.
 */
class PowerCalcListener implements View.OnClickListener {
    final PowerFormulaView owner;

    @Override
    public void onClick(View v) {
        owner.calcPower();
    }

    PowerCalcListener(PowerFormulaView owner) {
        this.owner = owner;
    }
}
