package com.braberia.app.commonFormula;

import android.view.View;

class VoltageCountClickListener implements View.OnClickListener {
    final ElectricityFormula owner;

    VoltageCountClickListener(ElectricityFormula owner) {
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
