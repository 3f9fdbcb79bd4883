/*
 * Solves the RC time relation T = R × C for whichever of the three quantities the user asks for,
 * reading the other two from text fields. bindListener wires all six buttons to one shared
 * listener and caches the three EditText fields, so it must run before any click reaches
 * onViewClicked, which dispatches on the button id. Each result is written back into its own field
 * with twelve decimal places using Locale.US, so the decimal separator is always a dot.
 */
package com.braberia.app.capacitanceCount;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.braberia.app.basic.BaseInputView;
import com.braberia.app.wireman.R;

import java.util.Locale;

public class CapacitanceChargeCount extends BaseInputView {

    /**
     * Assigned only in bindListener; the calc and clear methods dereference these, so calling them
     * before binding throws NullPointerException.
     */
    private EditText resistanceInput;
    private EditText capacitanceInput;
    private EditText timeInput;

    public CapacitanceChargeCount(Context context) {
        super(context, R.layout.capacitance_charge_discharge_count);
    }

    private void calcCapacitance() {
        // C = T / R. safeDivide takes R as divisor and T as dividend: R=1000 and T=2 show
        // 0.002000000000, and R=0 writes 0.000000000000 instead of Infinity.
        capacitanceInput.setText(String.format(Locale.US, "%1.12f", safeDivide(readDouble(resistanceInput), readDouble(timeInput))));
    }

    private void calcResistance() {
        // R = T / C with C as divisor: C=0.001 and T=2 show 2000.000000000000.
        resistanceInput.setText(String.format(Locale.US, "%1.12f", safeQuotient(readDouble(capacitanceInput), readDouble(timeInput))));
    }

    private void clearInputs() {
        resistanceInput.setText("");
        capacitanceInput.setText("");
        timeInput.setText("");
    }

    @Override
    public void onViewClicked(int viewId) {
        switch (viewId) {
            case R.id.tCountButton:
                calcTime();
                break;

            case R.id.cCountButton:
                calcCapacitance();
                break;

            case R.id.rCountButton:
                calcResistance();
                break;

            case R.id.resetButton:
                clearInputs();
                break;

            case R.id.returnButton:
                ((Activity) context).onBackPressed();
                break;

            case R.id.helpButton:
                showAlert("该电路由：电源、电阻、电容串接形成,理想状态下电源、导线、电容的内阻为零,实际应用中应考虑这些因素,\n" +
                        "当K接在U-上时电容开始充电,当K接在U+上时电容开始放电.\n" +
                        "作计算时:只须输入其中的两个数值.\n" +
                        "式中T(时间)单位为S(秒),C(电容)单位为F(法),R(电阻)单位为Ω(欧)");
                break;
        }
    }

    private void calcTime() {
        // T = C × R needs no zero check because nothing is divided: C=0.001 and R=1000 show
        // 1.000000000000.
        timeInput.setText(String.format(Locale.US, "%1.12f", multiply(readDouble(capacitanceInput), readDouble(resistanceInput))));
    }
    /**
     * Divides the dividend by the divisor. A zero divisor returns 0 rather than infinity or NaN.
     */
    public double safeQuotient(double divisor, double dividend) {
        if (divisor != 0) return dividend / divisor;
        return 0;
    }

    /**
     * Gives the same result as safeQuotient, dividend / divisor or 0 for a zero divisor, so either
     * can serve the other's caller.
     */
    public double safeDivide(double divisor, double dividend) {
        if (divisor != 0) return dividend / divisor;
        return 0;
    }

    public double multiply(double a, double b) {
        return a * b;
    }


    @Override
    public void bindListener(View view, View.OnClickListener listener) {
        Button returnButton = (Button) view.findViewById(R.id.returnButton);
        returnButton.setOnClickListener(listener);

        Button helpButton = (Button) view.findViewById(R.id.helpButton);
        helpButton.setOnClickListener(listener);

        Button resetButton = (Button) view.findViewById(R.id.resetButton);
        resetButton.setOnClickListener(listener);

        Button cCountButton = (Button) view.findViewById(R.id.cCountButton);
        cCountButton.setOnClickListener(listener);

        Button rCountButton = (Button) view.findViewById(R.id.rCountButton);
        rCountButton.setOnClickListener(listener);

        Button tCountButton = (Button) view.findViewById(R.id.tCountButton);
        tCountButton.setOnClickListener(listener);


        capacitanceInput = (EditText) view.findViewById(R.id.capacitanceEditText);
        resistanceInput = (EditText) view.findViewById(R.id.resistanceEditText);
        timeInput = (EditText) view.findViewById(R.id.timeEditText);
    }
}
