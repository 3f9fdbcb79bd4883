/*
 * Computes flux density B = F / (I·L) from three inputs. bindListener finds the result TextView
 * and the force, current and length fields. onViewClicked sends the count button to calculate,
 * which reads each field with readDouble, calls computeFluxDensity and shows the value after "B=".
 * reset clears all four views, and help passes index 0.
 */
package com.braberia.app.magnetism;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braberia.app.basic.BaseInputView;
import com.braberia.app.basic.PictureActivity;
import com.braberia.app.wireman.R;

public class FluxDensityFormulaView extends BaseInputView {

	private TextView resultView;
	private EditText force;
	private EditText electricity;
	private EditText length;
	
	public FluxDensityFormulaView(Context context) {

		super(context, R.layout.magnet_formula1_layout);
	}
	
	private void calculate() {
		
		double value = this.computeFluxDensity(readDouble(this.force), readDouble(this.electricity), readDouble(this.length));
		this.resultView.setText("B=" + String.format("%1.12f", value));
	}
	
	private void reset() {
		
		this.resultView.setText("");
		this.force.setText("");
		this.electricity.setText("");
		this.length.setText("");
	}
	
	public double computeFluxDensity(double force, double electricity, double length) {
		
		// The denominator is formed once, so a single zero check covers a current or a length of
		// 0; in that case 0 is returned. Example: F 6, I 2 and L 1.5 give el 3 and B 2.
		double el = electricity * length;
		if (el == 0) {
			
			return 0;
		}
		return force / el;
	}

	@Override
	public void onViewClicked(int viewId) {
		
		switch (viewId) {

		// The cast assumes the view was built with an Activity context, as
		// MagnetismFunctionActivity does by passing itself.
		case R.id.returnButton:
			((Activity) context).onBackPressed();
			break;
			
		case R.id.helpButton:
			this.showHelp();
			break;
			
		case R.id.resetButton:
			this.reset();
			break;
			
		case R.id.countButton:
			this.calculate();
			break;
	
		default:
			break;
		}
	}

	@Override
	public void bindListener(View view, View.OnClickListener listener) {
		
		this.bindClicks(new int[]{R.id.returnButton, R.id.helpButton, R.id.resetButton, R.id.countButton});
		this.resultView = (TextView) view.findViewById(R.id.msgTextView);
		this.force = (EditText) view.findViewById(R.id.forceEditText);
		this.electricity = (EditText) view.findViewById(R.id.electricityEditText);
		this.length = (EditText) view.findViewById(R.id.lengthEditText);
	}
	
	public void showHelp() {
		
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 0);
	}
}
