/*
 * Calculator screen for coil inductance, built on BaseInputView with magnet_formula13_layout.
 * bindListener registers five buttons through bindClicks and looks up the result label and four
 * inputs; those fields stay null until it runs. onViewClicked sends each button id to return,
 * help, permeability help, reset or calculate. calculate reads the inputs with readDouble, hands
 * them to computeInductance and writes the formatted value into the result label.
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
 * Calculator for L=μi²s/l. The result is labelled in henries.
 */
public class CoilInductanceFormulaView extends BaseInputView {

	private TextView resultView;
	private EditText permeability;
	private EditText current;
	private EditText area;
	private EditText length;
	
	public CoilInductanceFormulaView(Context context) {
		super(context, R.layout.magnet_formula13_layout);
	}

	/**
	 * 计算出电感的值.<br>
	 * L=μi²s/l
	 * @param permeability 磁导率
	 * @param current 电流
	 * @param area 面积
	 * @param length 长度
	 * @return 电感的值
	 */
	private double computeInductance(double permeability, double current, double area, double length) {
		
		// The current is squared, so its sign drops out. Example: μ=2, i=3, s=4, l=6 gives 2·9·4/6
		// = 12. A length of 0 does not throw. Double division gives Infinity, or NaN when the
		// numerator is also 0.
		return permeability * current * current * area / length;
	}
	
	private void calculate() {
		
		double value = this.computeInductance(readDouble(this.permeability), readDouble(this.current), 
				readDouble(this.area), readDouble(this.length));
		// "%1.12f" prints twelve decimals in the device default locale, so 12 shows as
		// 12.000000000000(H), possibly with a comma separator.
		this.resultView.setText(String.format("%1.12f", value) + "(H)");
	}
	
	/**
	 * 帮助按钮.
	 * 
	 */
	private void showPermeabilityHelp() {
		
		// Opens the picture list at index 2, while showHelp opens it at index 12.
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 2);
	}
	
	/**
	 * Clears the result label as well as all four inputs, so the next calculate reads empty
	 * fields.
	 */
	private void reset() {
		
		this.resultView.setText("");
		this.permeability.setText("");
		this.current.setText("");
		this.area.setText("");
		this.length.setText("");
	}

	@Override
	public void onViewClicked(int viewId) {

		switch (viewId) {
		
		// Casts context to Activity, so the screen must be hosted by one; the button then behaves
		// like the back key.
		case R.id.returnButton:
			((Activity) context).onBackPressed();
			break;
			
		case R.id.helpButton:
			this.showHelp();
			break;
			
		case R.id.permeabilityHelpButton:
			this.showPermeabilityHelp();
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
		
		// A button registered here needs a case in onViewClicked, otherwise the default branch
		// ignores its click.
		this.bindClicks(new int[]{R.id.returnButton, R.id.helpButton, R.id.permeabilityHelpButton, R.id.resetButton, R.id.countButton});
		this.resultView = (TextView) view.findViewById(R.id.msgTextView);
		this.permeability = (EditText) view.findViewById(R.id.permeabilityEditText);
		// The current input is the field with id inductanceEditText.
		this.current = (EditText) view.findViewById(R.id.inductanceEditText);
		this.area = (EditText) view.findViewById(R.id.areaEditText);
		this.length = (EditText) view.findViewById(R.id.lengthEditText);
	}
	
	public void showHelp() {
		
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 12);
	}
}
