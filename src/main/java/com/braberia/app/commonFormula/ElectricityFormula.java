/*
 * Computes one of three linked quantities from the other two typed into edit fields: electricity
 * as charge divided by time, charge as electricity times time, and time as charge divided by
 * electricity. bindListener finds the fields and attaches a listener object built with this view
 * to each of the help, reset and three count buttons. It must run before any calculate or reset
 * method touches the fields. Each calculation reads two inputs and toasts the hint of the first
 * field that fails isNumber or is a zero divisor; otherwise it overwrites the third field.
 */
package com.braberia.app.commonFormula;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.braberia.app.basic.BaseInputView;
import com.braberia.app.wireman.R;

import java.util.Locale;

public class ElectricityFormula extends BaseInputView {

    /**
     * The three fields are assigned only in bindListener and are null until it runs; each
     * calculation reads two of them and writes the third.
     */
    private EditText electricityInput;
    private EditText chargeInput;
    private EditText timeInput;

    public ElectricityFormula(Context context) {
        super(context, R.layout.formula_electricity_layout);
    }

    /**
     * Each hint toast uses the field's own hint text as its message and is shown when that field
     * fails validation or is a zero divisor.
     */
    private void showElectricityHint() {
        Toast.makeText(context, electricityInput.getHint(), Toast.LENGTH_SHORT).show();
    }

    private void showChargeHint() {
        Toast.makeText(context, chargeInput.getHint(), Toast.LENGTH_SHORT).show();
    }

    private void showTimeHint() {
        Toast.makeText(context, timeInput.getHint(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Charge is checked before time. A time of zero is caught only after parsing, so 10 over 0
     * shows the time hint and leaves the electricity field untouched.
     */
    final void calculateElectricity() {
        String chargeValue = chargeInput.getText().toString();
        String timeValue = timeInput.getText().toString();

        if (!isNumber(chargeValue)) {
            showChargeHint();
            return;
        }

        if (!isNumber(timeValue)) {
            showTimeHint();
            return;
        }

        double charge = Double.parseDouble(chargeValue);
        double time = Double.parseDouble(timeValue);

        if (time == 0) {
            showTimeHint();
            return;
        }

        double electricity = charge / time;

        // "%f" always writes six decimals, with a point in every locale so that the field reads
        // back. For example, 10 / 4 writes "2.500000".
        electricityInput.setText(String.format(Locale.US, "%f", electricity));
    }

    /**
     * No zero check is needed because nothing is divided; 2.5 and 4 give 10, written as
     * "10.000000".
     */
    final void calculateCharge() {
        String electricityValue = electricityInput.getText().toString();
        String timeValue = timeInput.getText().toString();

        if (!isNumber(electricityValue)) {
            showElectricityHint();
            return;
        }

        if (!isNumber(timeValue)) {
            showTimeHint();
            return;
        }

        double electricity = Double.parseDouble(electricityValue);
        double time = Double.parseDouble(timeValue);

        double charge = electricity * time;

        chargeInput.setText(String.format(Locale.US, "%f", charge));
    }

    final void reset() {
        electricityInput.setText("");
        chargeInput.setText("");
        timeInput.setText("");
    }

    /**
     * Charge is read first, but electricity is validated first, so with both fields blank the
     * electricity hint is shown. 10 over 2.5 writes "4.000000"; an electricity of zero shows its
     * hint instead.
     */
    final void calculateTime() {
        String chargeValue = chargeInput.getText().toString();
        String electricityValue = electricityInput.getText().toString();

        if (!isNumber(electricityValue)) {
            showElectricityHint();
            return;
        }

        if (!isNumber(chargeValue)) {
            showChargeHint();
            return;
        }

        double charge = Double.parseDouble(chargeValue);
        double electricity = Double.parseDouble(electricityValue);

        if (electricity == 0) {
            showElectricityHint();
            return;
        }

        double time = charge / electricity;

        timeInput.setText(String.format(Locale.US, "%f", time));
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
        electricityInput = (EditText) view.findViewById(R.id.electricityEditText);
        chargeInput = (EditText) view.findViewById(R.id.chargeEditText);
        timeInput = (EditText) view.findViewById(R.id.timeEditText);

        // Only the return button takes the listener passed in; every other button gets its own
        // listener object holding this view.
        Button returnButton = (Button) view.findViewById(R.id.returnButton);
        returnButton.setOnClickListener(listener);

        Button helpButton = (Button) view.findViewById(R.id.helpButton);
        helpButton.setOnClickListener(new CurrentHelpClickListener(this));

        Button resetButton = (Button) view.findViewById(R.id.resetButton);
        resetButton.setOnClickListener(new ElectricityResetClickListener(this));

        Button electricityButton = (Button) view.findViewById(R.id.electricityCountButton);
        electricityButton.setOnClickListener(new ElectricityCountClickListener(this));

        Button chargeButton = (Button) view.findViewById(R.id.chargeCountButton);
        chargeButton.setOnClickListener(new ChargeCountClickListener(this));

        Button timeButton = (Button) view.findViewById(R.id.timeCountButton);
        timeButton.setOnClickListener(new TimeCountClickListener(this));
    }
}
