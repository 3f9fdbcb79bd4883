/*
 * Click listener holding one ElectricityFormula screen whose time calculation it starts on every
 * click, whatever view fired.
 */
package com.braberia.app.commonFormula;

import android.view.View;

class TimeCountClickListener implements View.OnClickListener {
    final ElectricityFormula owner;

    TimeCountClickListener(ElectricityFormula owner) {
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
