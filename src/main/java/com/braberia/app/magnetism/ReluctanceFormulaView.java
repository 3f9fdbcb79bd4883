/*
 * Calculator screen for reluctance on magnet_formula8_layout. bindListener registers four buttons
 * and finds the result label and the length, permeability and area inputs. The count button runs
 * calculate, which reads the three values with readDouble, calls computeReluctance and shows "Rm="
 * with twelve decimals in the default locale. Reset empties all four views, and help opens picture
 * index 7.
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
 * 磁阻: Rm=l/(μS).
 */
public class ReluctanceFormulaView extends BaseInputView {

	private TextView resultView;
	private EditText length;
	private EditText permeability;
	private EditText area;
	
	public ReluctanceFormulaView(Context context) {

		super(context, R.layout.magnet_formula8_layout);
	}
	
	private void calculate() {
		
		double value = this.computeReluctance(readDouble(this.length), readDouble(this.permeability), readDouble(this.area));
		this.resultView.setText("Rm=" + String.format("%1.12f", value));
	}
	
	private void reset() {
		
		this.resultView.setText("");
		this.length.setText("");
		this.permeability.setText("");
		this.area.setText("");
	}
	
	/**
	 * Rm=l/(μ·S). A zero μ or S returns 0 rather than Infinity or NaN. Example: l=1, μ=0.002, S=0.5
	 * gives 1000.
	 */
	public double computeReluctance(double length, double permeability, double area) {
		
		// The product is tested rather than each factor, so one zero factor is enough to return 0.
		// A product of tiny nonzero inputs that underflows, such as 1E-200 times 1E-200, also ends
		// up returning 0.
		double ms = permeability * area;
		if (ms == 0) {
			
			return 0;
		}
		return length / ms;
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
		this.length = (EditText) view.findViewById(R.id.lengthEditText);
		this.permeability = (EditText) view.findViewById(R.id.permeabilityEditText);
		this.area = (EditText) view.findViewById(R.id.areaEditText);
	}
	
	public void showHelp() {
		
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 7);
	}
}
