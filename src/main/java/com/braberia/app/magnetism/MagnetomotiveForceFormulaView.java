/*
 * Calculator screen for magnetomotive force on magnet_formula7_layout. bindListener registers four
 * buttons and finds the result label and the turns and current inputs. The count button runs
 * calculate, which reads both values through readDouble, multiplies them in
 * computeMagnetomotiveForce and prints the result after "Fm=" with twelve decimals in the default
 * locale. Reset empties all three views, and help opens picture index 6.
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

/**
 * 磁动势: Fm=NI.
 */
public class MagnetomotiveForceFormulaView extends BaseInputView {

	private TextView resultView;
	private EditText turns;
	private EditText electricity;
	
	public MagnetomotiveForceFormulaView(Context context) {

		super(context, R.layout.magnet_formula7_layout);
	}
	
	private void calculate() {
		
		// Turns are read as a double, so a fractional entry such as 2.5 turns is multiplied as it
		// stands.
		double value = this.computeMagnetomotiveForce(readDouble(this.turns), readDouble(this.electricity));
		this.resultView.setText("Fm=" + String.format("%1.12f", value));
	}
	
	private void reset() {
		
		this.resultView.setText("");
		this.turns.setText("");
		this.electricity.setText("");
	}
	
	/**
	 * Fm=N·I. Example: N=100, I=2 gives 200.
	 */
	public double computeMagnetomotiveForce(double turns, double electricity) {
		
		return turns * electricity;
	}
	
	@Override
	public void onViewClicked(int viewId) {

		switch (viewId) {
		
		// Casts context to Activity and leaves the screen as the back key does.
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
		this.turns = (EditText) view.findViewById(R.id.turnsEditText);
		this.electricity = (EditText) view.findViewById(R.id.electricityEditText);
	}
	
	public void showHelp() {
		
		// Index 6 is the seventh picture, magnet_formula7, matching this screen's layout number.
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 6);
	}
}
