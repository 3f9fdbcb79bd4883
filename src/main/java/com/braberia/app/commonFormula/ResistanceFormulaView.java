/*
 * Computes a conductor's resistance R = ρ × l / S from resistivity, length and cross-sectional
 * area fields and shows it in a separate result TextView. bindListener caches the widgets and
 * attaches separate listeners for the material, help and count buttons. Only the return button
 * uses the listener passed in, matching onViewClicked, which handles just that id. Calculation
 * reads the fields cached there, so bindListener must run first.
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

public class ResistanceFormulaView extends BaseInputView {
    private EditText resistivityInput;
    private EditText lengthInput;
    private EditText sectionalAreaInput;
    private TextView resultView;
    /**
     * These button fields are read only inside bindListener.
     */
    private Button returnButton;
    private Button countButton;
    private Button helpButton;
    private Button materialResistivityButton;

    public ResistanceFormulaView(Context context) {
        super(context, R.layout.formula_resistance_layout);
    }

    /**
     * Fields are checked in the order resistivity, length, area. The first one that is empty or
     * not a number has its hint shown as a Toast, and nothing is computed.
     */
    final void calcResistance() {
        String resistivityValue = resistivityInput.getText().toString();
        String lengthValue = lengthInput.getText().toString();
        String areaValue = sectionalAreaInput.getText().toString();

        if (!isNumber(resistivityValue)) {
            Toast toast = Toast.makeText(context, resistivityInput.getHint(),
                    Toast.LENGTH_SHORT);
            toast.show();
        } else if (!isNumber(lengthValue)) {
            Toast toast = Toast.makeText(context, lengthInput.getHint(),
                    Toast.LENGTH_SHORT);
            toast.show();
        } else if (!isNumber(areaValue)) {
            Toast toast = Toast.makeText(context,
                    sectionalAreaInput.getHint(), Toast.LENGTH_SHORT);
            toast.show();
        } else {
            double resistivity = Double.parseDouble(resistivityValue);
            double length = Double.parseDouble(lengthValue);
            double area = Double.parseDouble(areaValue);

            // A zero area would give Infinity or NaN, so the area hint is shown instead, the same
            // as for a non-numeric area.
            if (area != 0) {
                // l is divided by S before scaling by ρ: ρ=1.7e-8, l=100 and S=1e-6 give 1.7,
                // shown as R=1.700000. This String.format uses the default locale, so the decimal
                // separator follows the device setting.
                double resistance = resistivity * (length / area);
                resultView.setText("R=" + String.format("%1.6f", resistance));
            } else {
                Toast toast = Toast.makeText(context,
                        sectionalAreaInput.getHint(), Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    @Override
    public void onViewClicked(int viewId) {
        if (viewId == R.id.returnButton) {
            ((Activity) context).onBackPressed();
        }
    }

    @Override
    public void bindListener(View view, View.OnClickListener listener) {
        // Although its id is resistivityTextView, this view receives the computed resistance, not
        // the resistivity.
        resultView = (TextView) view.findViewById(R.id.resistivityTextView);

        returnButton = (Button) view.findViewById(R.id.returnButton);
        materialResistivityButton = (Button) view.findViewById(R.id.materialResistivityButton);

        helpButton = (Button) view.findViewById(R.id.helpButton);
        countButton = (Button) view.findViewById(R.id.countButton);
        resistivityInput = (EditText) view.findViewById(R.id.resistivityEditText);
        lengthInput = (EditText) view.findViewById(R.id.lengthEditText);
        sectionalAreaInput = (EditText) view.findViewById(R.id.sectionalAreaEditText);

        returnButton.setOnClickListener(listener);
        materialResistivityButton.setOnClickListener(new ResistanceMaterialClickListener(this));
        helpButton.setOnClickListener(new ResistanceHelpClickListener(this));
        countButton.setOnClickListener(new ResistanceCountClickListener(this));
    }
}
