package com.braberia.app.commonFormula;

import android.view.View;

class ElectricEnergyHelpClickListener implements View.OnClickListener {
    final ElectricEnergyFormulaView owner;

    ElectricEnergyHelpClickListener(ElectricEnergyFormulaView owner) {
        this.owner = owner;
    }

    /**
     * Explains W = U·I·t and the conversion 1 kWh = 3.6×10^6 J that calcElectricEnergy uses.
     */
    @Override
    public void onClick(View view) {
        owner.showAlert("在导体两端加上电压,导体内就建立了电场.电场力在推动自由电子定向移动中要做功.电流做功的过程实际上是电能转化为其他形式的能的过程.电流做了多少功,就有多少电能转化为其他形式的能.即电功是电能转化的量度\n" +
                "  式中W.U.I.t的单位分别用J(焦).V(伏).A(安).s(秒).在实际应用中常以kW.h(千瓦时,俗称度)作为电能的单位.\n" +
                "  1度 = 1kW.h = 3.6*10^6J");

    }
}
