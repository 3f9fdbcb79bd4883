/*
 * Material button handler that opens PictureActivity with one raw resource, resistance_material,
 * using the owning view's context.
 */
package com.braberia.app.commonFormula;

import android.view.View;

import com.braberia.app.basic.PictureActivity;
import com.braberia.app.wireman.R;

class ResistanceMaterialClickListener implements View.OnClickListener {
    final ResistanceFormulaView owner;

    ResistanceMaterialClickListener(ResistanceFormulaView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        PictureActivity.launch(owner.context, new int[]{R.raw.resistance_material});
    }
}
