/*
 * Click listener that holds an ElectricityFormula screen and starts its charge calculation on
 * every click, whichever view was clicked.
 */
package com.braberia.app.commonFormula;

import android.view.View;

class ChargeCountClickListener implements View.OnClickListener {
    final ElectricityFormula owner;

    ChargeCountClickListener(ElectricityFormula owner) {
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
