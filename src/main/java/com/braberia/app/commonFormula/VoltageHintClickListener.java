package com.braberia.app.commonFormula;

import android.view.View;

class VoltageHintClickListener implements View.OnClickListener {
    final ElectricityFormula owner;

    VoltageHintClickListener(ElectricityFormula owner) {
        this.owner = owner;
    }

    /**
     * Calls owner.calculateTime() on the ElectricityFormula screen.
     */
    @Override
    public void onClick(View view) {
        owner.calculateTime();
    }
}
