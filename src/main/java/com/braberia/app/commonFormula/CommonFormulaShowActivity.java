/*
 * Shows one formula screen chosen by the "itemName" index that CommonFormulaActivity puts in the
 * Intent. It inherits onCreate, which calls this initList override instead of building the list.
 */
package com.braberia.app.commonFormula;

import android.content.Intent;
import android.view.View;

import com.braberia.app.basic.BaseInputView;

public class CommonFormulaShowActivity extends CommonFormulaActivity {
    @Override
    public void initList() {
        Intent intent = getIntent();

        // A missing extra falls back to 0, the first list row.
        int idx = intent.getIntExtra("itemName", 0);

        BaseInputView view = null;

        View formulaView = null;
        // Cases follow the order of CommonFormulaActivity.formulaNames; any other index returns
        // before setContentView, so no formula layout is set.
        switch (idx) {
            case 1:
                view = new ResistanceFormulaView(this);
                formulaView = view.getView();
                break;
            case 0:
                view = new ElectricityFormula(this);
                formulaView = view.getView();
                break;
            case 2:
                formulaView = new OhmFormula(this).getView();
                break;
            case 3: // 电功公式
                view = new ElectricEnergyFormulaView(this);
                formulaView = view.getView();
                break;
            case 4: // 电功率公式
                view = new PowerFormulaView(this);
                formulaView = view.getView();
                break;
            case 5:
                view = new JouleFormula(this);
                formulaView = view.getView();
                break;
            default:
                return;
        }

        setContentView(formulaView);
    }

}
