/*
 * On each click, shows through OhmFormula's showAlert a fixed statement of Ohm's law with the
 * units of I, U and R.
 */
package com.braberia.app.commonFormula;

import android.view.View;

class OhmHelpListener implements View.OnClickListener {
    final OhmFormula owner;

    @Override
    public void onClick(View v) {

        owner.showAlert("欧姆定律:导体中的电流与它两端的电压成正比,与它的电阻成反比.式中I表示通过导体的电流,单位A(安),U表示导体两端的电压,单位V(伏),R表示导体的电阻,单位Ω(欧)");
    }

    OhmHelpListener(OhmFormula owner) {
        this.owner = owner;
    }
}
