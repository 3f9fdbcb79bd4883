/*
 * Click listener that keeps the ElectricityFormula screen it was built with and clears that
 * screen's fields on each click.
 */
package com.braberia.app.commonFormula;

import android.view.View;

class ElectricityResetClickListener implements View.OnClickListener {
    final ElectricityFormula owner;

    ElectricityResetClickListener(ElectricityFormula owner) {
        this.owner = owner;
    }

    /**
     * Calls owner.reset() on the ElectricityFormula screen.
     */
    @Override
    public void onClick(View view) {
        owner.reset();
    }
}
