/*
 * Solves Ohm's relation for whichever of electricity, voltage or resistance is asked: electricity
 * = voltage / resistance, resistance = voltage / electricity, and voltage = electricity *
 * resistance. bindListener finds the three edit fields and gives the help, reset and three count
 * buttons listener objects that call back into this view, so it must run before any calculation.
 * Each calculation validates its two inputs with isNotNumber and toasts the hint of the first bad
 * field or zero divisor. Otherwise it writes the result into the third field as the double's
 * default text.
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

public class OhmFormula extends BaseInputView {

    private EditText electricityInput;
    private EditText voltageInput;
    private EditText resistanceInput;

    public OhmFormula(Context context) {
        super(context, R.layout.formula_ohm_layout);
    }

    /**
     * Returns the base class's view field as is.
     */
    @Override
    public View getView() {
        return view;
    }

    /**
     * Voltage is validated before resistance, even though resistance is read first. 12 over 4
     * writes "3.0"; any resistance text that parses to zero, such as "0.0", shows the resistance
     * hint.
     */
    final void calculateElectricity() {
        String resistanceValue = resistanceInput.getText().toString();
        String voltageValue = voltageInput.getText().toString();

        if (isNotNumber(voltageValue)) {
            showVoltageHint();
            return;
        }

        if (isNotNumber(resistanceValue)) {
            showResistanceHint();
            return;
        }

        double voltage = Double.parseDouble(voltageValue);
        double resistance = Double.parseDouble(resistanceValue);

        if (resistance == 0) {
            showResistanceHint();
            return;
        }

        double result = voltage / resistance;

        // Concatenation uses Double.toString rather than fixed decimals, so whole results keep one
        // decimal, and very small or large ones switch to exponent form, such as "1.0E-4".
        electricityInput.setText(result + "");
    }

    /**
     * True for the empty string and for text that is not a number, such as a lone sign or point.
     */
    private boolean isNotNumber(String value) {
        return !isNumber(value);
    }

    private void showElectricityHint() {
        Toast.makeText(context, electricityInput.getHint(), Toast.LENGTH_SHORT).show();
    }

    /**
     * 12 over 3 writes "4.0" into the resistance field; an electricity of zero toasts its hint
     * instead of dividing.
     */
    final void calculateResistance() {
        String electricityValue = electricityInput.getText().toString();
        String voltageValue = voltageInput.getText().toString();

        if (isNotNumber(voltageValue)) {
            showVoltageHint();
            return;
        }

        if (isNotNumber(electricityValue)) {
            showElectricityHint();
            return;
        }

        double voltage = Double.parseDouble(voltageValue);
        double electricity = Double.parseDouble(electricityValue);

        if (electricity == 0) {
            showElectricityHint();
            return;
        }

        double result = voltage / electricity;

        resistanceInput.setText(result + "");
    }

    private void showResistanceHint() {
        Toast.makeText(context, resistanceInput.getHint(), Toast.LENGTH_SHORT).show();
    }

    final void reset() {
        electricityInput.setText("");
        voltageInput.setText("");
        resistanceInput.setText("");
    }

    /**
     * Needs no zero check because it only multiplies; 3 and 4 write "12.0". Electricity is
     * validated before resistance.
     */
    final void calculateVoltage() {
        String electricityValue = electricityInput.getText().toString();
        String resistanceValue = resistanceInput.getText().toString();

        if (isNotNumber(electricityValue)) {
            showElectricityHint();
            return;
        }

        if (isNotNumber(resistanceValue)) {
            showResistanceHint();
            return;
        }

        double electricity = Double.parseDouble(electricityValue);
        double resistance = Double.parseDouble(resistanceValue);

        double voltage = electricity * resistance;

        voltageInput.setText(voltage + "");
    }

    private void showVoltageHint() {
        Toast.makeText(context, voltageInput.getHint(), Toast.LENGTH_SHORT).show();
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

    /**
     * Only the return button takes the passed-in listener; the other five buttons each get a
     * listener holding this view.
     */
    @Override
    public void bindListener(View view, View.OnClickListener listener) {
        electricityInput = (EditText) view.findViewById(R.id.electricityEditText);
        voltageInput = (EditText) view.findViewById(R.id.voltageEditText);
        resistanceInput = (EditText) view.findViewById(R.id.resistanceEditText);

        Button returnButton = (Button) view.findViewById(R.id.returnButton);
        returnButton.setOnClickListener(listener);

        Button helpButton = (Button) view.findViewById(R.id.helpButton);
        helpButton.setOnClickListener(new OhmHelpListener(this));

        Button resetButton = (Button) view.findViewById(R.id.resetButton);
        resetButton.setOnClickListener(new OhmResetListener(this));

        Button electricityButton = (Button) view.findViewById(R.id.electricityCountButton);
        electricityButton.setOnClickListener(new OhmElectricityCountListener(this));

        Button voltageButton = (Button) view.findViewById(R.id.voltageCountButton);
        voltageButton.setOnClickListener(new OhmVoltageCountListener(this));

        Button resistanceButton = (Button) view.findViewById(R.id.resistanceCountButton);
        resistanceButton.setOnClickListener(new OhmResistanceCountListener(this));
    }
}
