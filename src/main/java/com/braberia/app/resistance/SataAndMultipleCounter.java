/*
 * Activity that combines up to six resistances in series or in parallel. findViews caches the
 * inputs, the result view and the hint view. bindButtons gives each button a listener that holds
 * this activity and calls back into its package-private showHint, showResult, compute and
 * resetFields methods. The inputs are read again on every calculation, so nothing is kept between
 * clicks apart from the view references.
 */
package com.braberia.app.resistance;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.braberia.app.basic.BaseInputView;
import com.braberia.app.wireman.R;

/**串联、并联电阻计算的用户接口
 * 
 */
public class SataAndMultipleCounter extends Activity {
	private EditText resistanceInput1; //电阻输入框1 
	private EditText resistanceInput2;
	private EditText resistanceInput3;
	private EditText resistanceInput4;
	private EditText resistanceInput5;
	private EditText resistanceInput6;	
	private TextView resultText;
	private TextView hintText;

	private Button   resetButton;
	private Button   endButton;
	private Button   sataButton;
	private Button   multipleButton;

	/**找到各个控件
	 * 
	 */
	private void findViews() {
		resultText = (TextView) findViewById(R.id.resisValueTextView);
		hintText   = (TextView) findViewById(R.id.counterHint);
		
		resistanceInput1 = (EditText) findViewById(R.id.resisValueEnter1);
		resistanceInput2 = (EditText) findViewById(R.id.resisValueEnter2);
		resistanceInput3 = (EditText) findViewById(R.id.resisValueEnter3);
		resistanceInput4 = (EditText) findViewById(R.id.resisValueEnter4);
		resistanceInput5 = (EditText) findViewById(R.id.resisValueEnter5);
		resistanceInput6 = (EditText) findViewById(R.id.resisValueEnter6);
		
		resetButton      = (Button) findViewById(R.id.s_m_Reset);
		endButton        = (Button) findViewById(R.id.s_m_EndButton);
		sataButton       = (Button) findViewById(R.id.sataCounterButton);
		multipleButton   = (Button) findViewById(R.id.multipleCounterButton);
	}
	
	/**显示计算提示
	 * @param countHint 各种计算方法(串联、并联)的提示
	 */
	final void showHint(String countHint) {
		// CalculateListener sets the series formula here before it shows the result.
		hintText.setText(countHint);
	}
	
	/** 重置显示结果
	 * 
	 */
	final void resetFields() {
		// Puts back the title hint and blanks the result and all six inputs; onCreate also calls
		// this to set the starting state.
		hintText.setText("串并联计算器");
		resultText.setText(null);
		resistanceInput1.setText(null);
		resistanceInput2.setText(null);
		resistanceInput3.setText(null);
		resistanceInput4.setText(null);
		resistanceInput5.setText(null);
		resistanceInput6.setText(null);
	}
	
	/**显示计算结果
	 * @param result
	 */
	final void showResult(String result) {
		resultText.setText(result);
	}


	/**计算并联
	 * @return 并联的结果(倒数相加后取倒数的计算)
	 */
	final double computeParallel() {
		// Sums the reciprocals of the non-empty fields. 100 and 100 give 0.02, so the result is
		// 50. Text that is not a number is skipped like an empty field.
		double parallel = 0.0;
		if (BaseInputView.isNumber(resistanceInput1.getText().toString())) {
			// A field holding 0 adds Infinity, so the final 1/parallel gives 0, the parallel value
			// when one branch has no resistance.
			parallel += 1 / Double.parseDouble(resistanceInput1.getText()
					.toString());
		}
		if (BaseInputView.isNumber(resistanceInput2.getText().toString())) {
			parallel += 1 / Double.parseDouble(resistanceInput2.getText()
					.toString());
		}
		if (BaseInputView.isNumber(resistanceInput3.getText().toString())) {
			parallel += 1 / Double.parseDouble(resistanceInput3.getText()
					.toString());
		}
		if (BaseInputView.isNumber(resistanceInput4.getText().toString())) {
			parallel += 1 / Double.parseDouble(resistanceInput4.getText()
					.toString());
		}
		if (BaseInputView.isNumber(resistanceInput5.getText().toString())) {
			parallel += 1 / Double.parseDouble(resistanceInput5.getText()
					.toString());
		}
		if (BaseInputView.isNumber(resistanceInput6.getText().toString())) {
			parallel += 1 / Double.parseDouble(resistanceInput6.getText()
					.toString());
		}
		// When every field is empty the sum stays 0.0, and this returns 0 instead of 1/0.0, which
		// would be Infinity.
		if (parallel == 0.0) {
			return 0.0;
		}
		return 1 / parallel;
	}
	
	/**计算串联
	 * @return 串联的结果(相加)
	 */
	final double computeSeries() {
		// Adds the non-empty fields, so all empty gives 0. Text that is not a number is skipped
		// like an empty field.
		double series = 0.0;
		// Field order does not matter: 10, 22 and 4.7 in any of the six fields give 36.7.
		if (BaseInputView.isNumber(resistanceInput1.getText().toString())) {
			series += Double.parseDouble(resistanceInput1.getText()
					.toString());
		}
		if (BaseInputView.isNumber(resistanceInput2.getText().toString())) {
			series += Double.parseDouble(resistanceInput2.getText()
					.toString());
		}
		if (BaseInputView.isNumber(resistanceInput3.getText().toString())) {
			series += Double.parseDouble(resistanceInput3.getText()
					.toString());
		}
		if (BaseInputView.isNumber(resistanceInput4.getText().toString())) {
			series += Double.parseDouble(resistanceInput4.getText()
					.toString());
		}
		if (BaseInputView.isNumber(resistanceInput5.getText().toString())) {
			series += Double.parseDouble(resistanceInput5.getText()
					.toString());
		}
		if (BaseInputView.isNumber(resistanceInput6.getText().toString())) {
			series += Double.parseDouble(resistanceInput6.getText()
					.toString());
		}
		return series;
	}

	
	
	/**绑定监控
	 * 
	 */
	private void bindButtons() {
		// Each button gets its own listener object that holds this activity and reaches the form
		// through it.
		resetButton.setOnClickListener(new ClearCounterListener(this));		
		endButton.setOnClickListener(new SataBackListener(this));
		sataButton.setOnClickListener(new CalculateListener (this));	
		multipleButton.setOnClickListener(new ParallelResistanceClickListener  (this));
	}

	/** 初始化
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must come before findViews, and resetFields needs the views that
		// findViews found, so these calls must stay in this order.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sata_and_multiple);
		findViews();
		bindButtons();
		resetFields();
	}
}
