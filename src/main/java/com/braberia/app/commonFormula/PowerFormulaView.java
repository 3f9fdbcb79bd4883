package com.braberia.app.commonFormula;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.braberia.app.basic.BaseInputView;
import com.braberia.app.wireman.R;

public class PowerFormulaView extends BaseInputView {

    private EditText voltageInput;
    private EditText currentInput;
    private EditText powerInput;

    public PowerFormulaView(Context context) {
        super(context, R.layout.formula_power_layout);
    }

    /**
     * I = P / U. Fields are checked power first, then voltage, and only the first one that is empty
     * or not a number is hinted. For example, P=100 and U=50 give "2.0".
     */
    final void calcCurrent() {
        String powerValue = powerInput.getText().toString();
        String voltageValue = voltageInput.getText().toString();

        if (!isNumber(powerValue)) {
            showPowerHint();
        } else if (!isNumber(voltageValue)) {
            showVoltageHint();
        } else {
            double voltage = Double.parseDouble(voltageValue);
            double power = Double.parseDouble(powerValue);

            // Zero voltage reuses the voltage hint rather than writing a non-finite result.
            if (voltage != 0) {
                double current = power / voltage;
                currentInput.setText("" + current);
            } else {
                showVoltageHint();
            }
        }
    }

    /**
     * Used by calcPower and calcVoltage; the field's own hint text serves as the error message.
     */
    private void showCurrentHint() {
        Toast toast = Toast.makeText(context, currentInput.getHint(),
                Toast.LENGTH_SHORT);
        toast.show();
    }

    final void calcPower() {
        String voltageValue = voltageInput.getText().toString();
        String currentValue = currentInput.getText().toString();

        // Voltage is checked before current. There is no zero check since nothing is divided, so
        // U=220 and I=0.5 write 110.0 into the power field.
        if (!isNumber(voltageValue)) {
            showVoltageHint();
        } else if (!isNumber(currentValue)) {
            showCurrentHint();
        } else {
            double current = Double.parseDouble(currentValue);
            double voltage = Double.parseDouble(voltageValue);
            double power = current * voltage;
            powerInput.setText("" + power);
        }
    }

    private void showPowerHint() {
        Toast toast = Toast.makeText(context, powerInput.getHint(),
                Toast.LENGTH_SHORT);
        toast.show();
    }

    final void clearInputs() {
        voltageInput.setText("");
        currentInput.setText("");
        powerInput.setText("");
    }

    final void calcVoltage() {
        String powerValue = powerInput.getText().toString();
        String currentValue = currentInput.getText().toString();

        if (!isNumber(powerValue)) {
            showPowerHint();
        } else if (!isNumber(currentValue)) {
            showCurrentHint();
        } else {
            double current = Double.parseDouble(currentValue);
            double power = Double.parseDouble(powerValue);

            // A zero current would give Infinity or NaN, so the current hint is shown instead;
            // P=60 and I=0.5 write 120.0 into the voltage field.
            if (current != 0) {
                double voltage = power / current;
                voltageInput.setText("" + voltage);
            } else {
                showCurrentHint();
            }
        }
    }

    private void showVoltageHint() {
        Toast toast = Toast.makeText(context, voltageInput.getHint(),
                Toast.LENGTH_SHORT);
        toast.show();
    }


    @Override
    public void onViewClicked(int viewId) {
        // Only the return button gets the passed-in listener, so no other id needs handling here;
        // context must be an Activity for the cast.
        if (viewId == R.id.returnButton) {
            ((Activity) context).onBackPressed();
        }
    }

    @Override
    public void bindListener(View view, View.OnClickListener listener) {
        // These three references are set only here; calling a calc method before binding
        // dereferences null.
        powerInput = (EditText) view.findViewById(R.id.powerEditText);
        voltageInput = (EditText) view.findViewById(R.id.voltageEditText);
        currentInput = (EditText) view.findViewById(R.id.electricityEditText);

        // 返回按钮
        Button returnButton = (Button) view.findViewById(R.id.returnButton);
        returnButton.setOnClickListener(listener);

        // 帮助按钮
        Button helpButton = (Button) view.findViewById(R.id.helpButton);
        helpButton.setOnClickListener(new PowerHelpListener(this));

        // 清除按钮
        Button resetButton = (Button) view.findViewById(R.id.resetButton);
        resetButton.setOnClickListener(new PowerResetListener(this));

        // 计算电压按钮
        Button uCountButton = (Button) view.findViewById(R.id.uCountButton);
        uCountButton.setOnClickListener(new PowerVoltageCalcListener(this));

        // 计算电流按钮
        Button iCountButton = (Button) view.findViewById(R.id.iCountButton);
        iCountButton.setOnClickListener(new PowerCurrentCalcListener(this));

        // 计算电功率按钮
        Button pCountButton = (Button) view.findViewById(R.id.pCountButton);
        pCountButton.setOnClickListener(new PowerCalcListener(this));
    }
}
