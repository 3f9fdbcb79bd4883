package com.braberia.app.commonFormula;

import android.view.View;

class FormulaResetClickListener implements View.OnClickListener {
    final ElectricityFormula owner;

    FormulaResetClickListener(ElectricityFormula owner) {
        this.owner = owner;
    }

    /**
     * Calls owner.calculateCharge() on the ElectricityFormula screen.
     */
    @Override
    public void onClick(View view) {
        owner.calculateCharge();
    }
}
