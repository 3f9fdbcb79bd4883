/*
 * Joins a PowerFormulaView to the current button; the final owner set in the constructor is its
 * only state.
 */
package com.braberia.app.commonFormula;

import android.view.View;

/**
 * Forwards any click to owner.calcCurrent(); the clicked view is ignored.
 */
class PowerCurrentCalcListener implements View.OnClickListener {
    final PowerFormulaView owner;

    @Override
    public void onClick(View v) {
        owner.calcCurrent();
    }

    PowerCurrentCalcListener(PowerFormulaView owner) {
        this.owner = owner;
    }
}
