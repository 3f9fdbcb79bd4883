/*
 * Forwards each click to calculateJoule on the JouleFormula it was built with; JouleFormula
 * attaches it to its count button.
 */
package com.braberia.app.commonFormula;

import android.view.View;

class JouleCountListener implements View.OnClickListener {
    final JouleFormula owner;

    @Override
    public void onClick(View v) {
        owner.calculateJoule();
    }

    JouleCountListener(JouleFormula owner) {
        this.owner = owner;
    }
}
