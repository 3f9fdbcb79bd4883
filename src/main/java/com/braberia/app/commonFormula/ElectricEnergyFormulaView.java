/*
 * Computes electric energy W = U × I × t from three text fields and shows it in joules and in
 * kilowatt-hours. bindListener caches the widgets and gives the help, reset and count buttons
 * their own listener objects, which call back into showAlert, clearInputs and calcElectricEnergy.
 * Only the return button gets the listener passed in, which is why onViewClicked handles just that
 * id. The widget fields are set only in bindListener, so it must run before any calculation.
 */
package com.braberia.app.commonFormula;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.braberia.app.basic.BaseInputView;
import com.braberia.app.wireman.R;

public class ElectricEnergyFormulaView extends BaseInputView {
    private EditText voltageInput;
    private EditText currentInput;
    private EditText timeInput;
    private TextView energyResultView;
    /**
     * These button fields are read only inside bindListener, where listeners are attached.
     */
    private Button returnButton;
    private Button resetButton;
    private Button countButton;
    private Button helpButton;

    public ElectricEnergyFormulaView(Context context) {
        super(context, R.layout.formula_electric_energy_layout);
    }

    /**
     * Inputs are checked in the order voltage, current, time. The first one that is empty or
     * not a number is hinted and nothing is computed. No zero check is needed because no input is
     * a divisor.
     */
    final void calcElectricEnergy() {
        String voltageValue = voltageInput.getText().toString();
        String currentValue = currentInput.getText().toString();
        String timeValue = timeInput.getText().toString();

        if (!isNumber(voltageValue)) {
            Toast toast = Toast.makeText(context, voltageInput.getHint(),
                    Toast.LENGTH_SHORT);
            toast.show();
        } else if (!isNumber(currentValue)) {
            Toast toast = Toast.makeText(context, currentInput.getHint(),
                    Toast.LENGTH_SHORT);
            toast.show();
        } else if (!isNumber(timeValue)) {
            Toast toast = Toast.makeText(context, timeInput.getHint(),
                    Toast.LENGTH_SHORT);
            toast.show();
        } else {
            double voltage = Double.parseDouble(voltageValue);
            double current = Double.parseDouble(currentValue);
            double time = Double.parseDouble(timeValue);

            // W is in joules; dividing by 3 600 000 gives kWh, since 1 kWh is 3.6 × 10^6 J. U=220,
            // I=5 and t=3600 produce the text 3960000.0(J)=1.1(度).
            double w = voltage * current * time;
            double kwh = w / 3600000;
            energyResultView.setText(w + "(J)=" + kwh + "(度)");
        }
    }

    /**
     * Empties the three inputs only; energyResultView keeps showing the last result.
     */
    final void clearInputs() {
        voltageInput.setText("");
        currentInput.setText("");
        timeInput.setText("");
    }

    @Override
    public void onViewClicked(int viewId) {
        // The cast needs context to be the hosting Activity.
        if (viewId == R.id.returnButton) {
            ((Activity) context).onBackPressed();
        }
    }

    @Override
    public void bindListener(View view, View.OnClickListener listener) {
        energyResultView = (TextView) view
                .findViewById(R.id.electricEnergyTextView);
        voltageInput = (EditText) view.findViewById(R.id.voltageEditText);
        currentInput = (EditText) view.findViewById(R.id.electricityEditText);
        timeInput = (EditText) view.findViewById(R.id.timeEditText);

        returnButton = (Button) view.findViewById(R.id.returnButton);
        helpButton = (Button) view.findViewById(R.id.helpButton);
        resetButton = (Button) view.findViewById(R.id.resetButton);
        countButton = (Button) view.findViewById(R.id.countButton);

        returnButton.setOnClickListener(listener);

        helpButton.setOnClickListener(new ElectricEnergyHelpClickListener(this));

        resetButton.setOnClickListener(new ElectricEnergyResetClickListener(this));

        countButton.setOnClickListener(new ElectricEnergyCountClickListener(this));
    }

}
