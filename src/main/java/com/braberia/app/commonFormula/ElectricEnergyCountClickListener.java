/*
 * Click handler for the energy screen's count button; it only forwards to calcElectricEnergy on
 * the owning view.
 */
package com.braberia.app.commonFormula;

import android.view.View;

class ElectricEnergyCountClickListener implements View.OnClickListener {
    final ElectricEnergyFormulaView owner;

    ElectricEnergyCountClickListener(ElectricEnergyFormulaView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.calcElectricEnergy();
    }
}
