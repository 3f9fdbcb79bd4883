/*
 * Count button handler for the resistance formula screen; it forwards to calcResistance on the
 * owning ResistanceFormulaView.
 */
package com.braberia.app.commonFormula;

import android.view.View;

class ResistanceCountClickListener implements View.OnClickListener {
    final ResistanceFormulaView owner;

    ResistanceCountClickListener(ResistanceFormulaView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.calcResistance();
    }
}
