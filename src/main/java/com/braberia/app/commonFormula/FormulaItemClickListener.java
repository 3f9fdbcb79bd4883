/*
 * Forwards a tap on a formula list row to CommonFormulaActivity.openFormula with the row position,
 * which becomes the index the detail screen switches on.
 */
package com.braberia.app.commonFormula;

import android.view.View;
import android.widget.AdapterView;

class FormulaItemClickListener implements AdapterView.OnItemClickListener {
    final CommonFormulaActivity owner;

    FormulaItemClickListener(CommonFormulaActivity activity) {
        owner = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.openFormula(position);
    }

}
