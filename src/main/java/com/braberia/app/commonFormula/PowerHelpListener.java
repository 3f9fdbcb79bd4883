/*
 * On each click, shows through its PowerFormulaView's showAlert a fixed text defining electric
 * power, giving W, V and A as the units of P, U and I.
 */
package com.braberia.app.commonFormula;

import android.view.View;

class PowerHelpListener implements View.OnClickListener {
    final PowerFormulaView owner;

    @Override
    public void onClick(View v) {
        owner.showAlert("电流在单位时间内所做的功叫做电功率.电功率是表示电流做功的快慢的物理量.电功率越大表示电流做功越快.电功率越小表示电流做功越慢\n" +
                "式中P.U.I的单位分别用W(瓦).V(伏).A(安)");
    }

    PowerHelpListener(PowerFormulaView owner) {
        this.owner = owner;
    }
}
