package com.braberia.app.commonFormula;

import android.view.View;

/**
 * Forwards any click to owner.calcCurrent(); the clicked view is ignored.
 */
class PowerSecondCalcListener implements View.OnClickListener {
    final PowerFormulaView owner;

    @Override
    public void onClick(View v) {
        owner.calcCurrent();
    }

    PowerSecondCalcListener(PowerFormulaView owner) {
        this.owner = owner;
    }
}
