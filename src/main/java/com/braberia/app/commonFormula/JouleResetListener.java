/*
 * Forwards each click to reset on the JouleFormula it was built with; JouleFormula attaches it to
 * its reset button.
 */
package com.braberia.app.commonFormula;

import android.view.View;

class JouleResetListener implements View.OnClickListener {
    final JouleFormula owner;

    @Override
    public void onClick(View v) {
        owner.reset();
    }

    JouleResetListener(JouleFormula owner) {
        this.owner = owner;
    }
}
