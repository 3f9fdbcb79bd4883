package com.braberia.app.commonFormula;

import android.view.View;

/**
 * Forwards any click to owner.calcVoltage(); the clicked view is ignored.
 */
class PowerFirstCalcListener implements View.OnClickListener {
    final PowerFormulaView owner;

    @Override
    public void onClick(View v) {
        owner.calcVoltage();
    }

    PowerFirstCalcListener(PowerFormulaView owner) {
        this.owner = owner;
    }
}
