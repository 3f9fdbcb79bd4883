/*
 * Calculator screen for two coupled coils in series on magnet_formula18_layout. bindListener
 * registers four buttons and finds the result label and the inputs L1, L2 and M. The count button
 * runs calculate, which reads them through readDouble, adds them in computeSeriesInductance and
 * prints "L=" with twelve decimals in the default locale. Reset empties all four views, and help
 * opens picture index 17, the last entry of MagnetismConstants.PICTURE_IDS.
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
 * 互感线圈的串联: 顺向串联L=L1+L2+2M.
 */
public class SeriesInductanceFormulaView extends BaseInputView {

	private TextView resultView;
	private EditText inductance1;
	private EditText inductance2;
	private EditText mutualInductance;
	
	public SeriesInductanceFormulaView(Context context) {

		super(context, R.layout.magnet_formula18_layout);
	}
	
	private void calculate() {
		
		double value = this.computeSeriesInductance(readDouble(this.inductance1), readDouble(this.inductance2), readDouble(this.mutualInductance));
		// With the values 2, 3 and 0.5, the label reads L=6.000000000000, or uses a comma where
		// the locale writes one.
		this.resultView.setText("L=" + String.format("%1.12f", value));
	}
	
	private void reset() {
		
		this.resultView.setText("");
		this.inductance1.setText("");
		this.inductance2.setText("");
		this.mutualInductance.setText("");
	}
	
	/**
	 * L=L1+L2+2M. Example: L1=2, L2=3, M=0.5 gives 6.
	 */
	public double computeSeriesInductance(double inductance1, double inductance2, double mutualInductance) {
		
		// M is not restricted in sign, so a negative entry gives L1+L2−2|M|; for example, 2, 3 and
		// −0.5 give 4.
		return inductance1 + inductance2 + 2 * mutualInductance;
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
		this.inductance1 = (EditText) view.findViewById(R.id.inductance1EditText);
		this.inductance2 = (EditText) view.findViewById(R.id.inductance2EditText);
		this.mutualInductance = (EditText) view.findViewById(R.id.mutualInductanceEditText);
	}
	
	public void showHelp() {
		
		PictureActivity.launch(context, MagnetismConstants.PICTURE_IDS, 17);
	}
}
