/*
 * Reset button handler that empties the energy screen's three input fields through clearInputs on
 * the owning view.
 */
package com.braberia.app.commonFormula;

import android.view.View;

class ElectricEnergyResetClickListener implements View.OnClickListener {
    final ElectricEnergyFormulaView owner;

    ElectricEnergyResetClickListener(ElectricEnergyFormulaView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.clearInputs();
    }
}
