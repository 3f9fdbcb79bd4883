/*
 * Computes heat from the resistance, electricity and time typed into three edit fields and shows
 * the value in a text view with a label and a unit. bindListener finds the fields and attaches
 * this view to the help, reset and count listeners, which call showAlert, reset and calculateJoule
 * on it. The fields are null until bindListener has run.
 */
package com.braberia.app.commonFormula;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.braberia.app.basic.BaseInputView;
import com.braberia.app.wireman.R;

public class JouleFormula extends BaseInputView {

    private EditText resistanceInput;
    private EditText electricityInput;
    private EditText timeInput;
    private TextView resultTextView;

    public JouleFormula(Context context) {
        super(context, R.layout.formula_joule_layout);
    }

    /**
     * All three inputs are required and are checked in field order. The first one that is empty or
     * not a number shows its hint and stops. Nothing is divided, so zero needs no check.
     */
    final void calculateJoule() {
        String resistanceValue = resistanceInput.getText().toString();
        String electricityValue = electricityInput.getText().toString();
        String timeValue = timeInput.getText().toString();

        if (!isNumber(resistanceValue)) {
            showToast(resistanceInput.getHint());
            return;
        }

        if (!isNumber(electricityValue)) {
            showToast(electricityInput.getHint());
            return;
        }

        if (!isNumber(timeValue)) {
            showToast(timeInput.getHint());
            return;
        }

        double resistance = Double.parseDouble(resistanceValue);
        double electricity = Double.parseDouble(electricityValue);
        double time = Double.parseDouble(timeValue);

        // Q = I^2 * R * t
        double joule = resistance * electricity * electricity * time;

        // Joins the label, the double's default text and the unit: resistance 2, electricity 3 and
        // time 5 give 2*3*3*5 = 90, shown as "热量:90.0J".
        resultTextView.setText("热量:" + joule + "J");
    }

    /**
     * Empties the three input fields.
     */
    final void reset() {
        resistanceInput.setText("");
        electricityInput.setText("");
        timeInput.setText("");
    }

    /**
     * Going back casts the context to Activity, so this view must be built with an Activity
     * context.
     */
    @Override
    public void onViewClicked(int id) {
        if (id == R.id.returnButton) {
            ((Activity) context).onBackPressed();
        }
    }

    @Override
    public void bindListener(View view, View.OnClickListener listener) {
        resultTextView = (TextView) view.findViewById(R.id.jouleShowTextView);
        resistanceInput = (EditText) view.findViewById(R.id.resistanceEditText);
        electricityInput = (EditText) view.findViewById(R.id.electricityEditText);
        timeInput = (EditText) view.findViewById(R.id.timeEditText);

        // Only the return button uses the listener passed in; the help, reset and count buttons
        // get listeners holding this view.
        Button returnButton = (Button) view.findViewById(R.id.returnButton);
        returnButton.setOnClickListener(listener);

        Button helpButton = (Button) view.findViewById(R.id.helpButton);
        helpButton.setOnClickListener(new JouleHelpListener(this));

        Button resetButton = (Button) view.findViewById(R.id.resetButton);
        resetButton.setOnClickListener(new JouleResetListener(this));

        Button countButton = (Button) view.findViewById(R.id.countButton);
        countButton.setOnClickListener(new JouleCountListener(this));
    }
}
