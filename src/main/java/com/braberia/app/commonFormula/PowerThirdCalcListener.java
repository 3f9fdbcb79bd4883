package com.braberia.app.commonFormula;

import android.view.View;

/**
 * Forwards any click to owner.calcPower(); the clicked view is ignored.
 */
class PowerThirdCalcListener implements View.OnClickListener {
    final PowerFormulaView owner;

    @Override
    public void onClick(View v) {
        owner.calcPower();
    }

    PowerThirdCalcListener(PowerFormulaView owner) {
        this.owner = owner;
    }
}
