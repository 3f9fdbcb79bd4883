/*
 * Click listener bound to one ElectricityFormula screen that starts its electricity calculation on
 * every click, ignoring the clicked view itself.
 */
package com.braberia.app.commonFormula;

import android.view.View;

class ElectricityCountClickListener implements View.OnClickListener {
    final ElectricityFormula owner;

    ElectricityCountClickListener(ElectricityFormula owner) {
        this.owner = owner;
    }

    /**
     * Calls owner.calculateElectricity() on the ElectricityFormula screen.
     */
    @Override
    public void onClick(View view) {
        owner.calculateElectricity();
    }
}
