package com.braberia.app.motorConnection;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.braberia.app.basic.BaseInputView;
import com.braberia.app.basic.PictureActivity;
import com.braberia.app.wireman.R;

/**
 * 单相电机接线：单相电机接线的UI界面
 * 
 */
public class MotorThreeRunPanel {
	private EditText electricityInput; // 电流输入框
	private EditText voltageInput; // 电压输入栏
	private EditText cosInput; // cos输入框
	private TextView messageView; // 显示数值结果
	private Context context; // 上下文对象
	private View rootView; // 根视图

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文对象
	 */
	public MotorThreeRunPanel(final Context context,
			View.OnClickListener returnListener) {
		// The context is cast to Activity to reach its layout inflater, so it must be an Activity.
		// The view is inflated with no parent, so callers attach getRootView() themselves.
		this.context = context;
		// 获得各个组件的引用
		rootView = ((Activity) context).getLayoutInflater().inflate(
				R.layout.motor_three_run, null);
		messageView = (TextView) rootView.findViewById(R.id.msgTextView);
		electricityInput = (EditText) rootView
				.findViewById(R.id.electricityEditText);
		voltageInput = (EditText) rootView.findViewById(R.id.voltageEditText);
		cosInput = (EditText) rootView.findViewById(R.id.cosEditText);
		Button returnButton = (Button) rootView.findViewById(R.id.returnButton);
		returnButton.setOnClickListener(returnListener);
		Button helpButton = (Button) rootView.findViewById(R.id.helpButton);
		helpButton.setOnClickListener(new HelpButtonListener(this));
		// 重置按钮监听器
		Button resetButton = (Button) rootView.findViewById(R.id.resetButton);
		resetButton.setOnClickListener(new ResetButtonListener(this));
		// 计算按钮监听器
		Button countButton = (Button) rootView.findViewById(R.id.countButton);
		countButton.setOnClickListener(new CountButtonListener(this));
		// Runs last because it writes into the input fields looked up above. It fills the defaults
		// before the panel is first shown.
		resetInputs();
	}

	/**
	 * 计算所需电容
	 *
	 */
	final void calculate() {
		double electricity = readElectricity();
		// C = 1950·I/(U·cosφ) uF. An empty voltage or cos reads as 0, and computeQuotient then
		// gives a capacity of 0 instead of a division by zero.
		double resultCapacity = computeQuotient(1950, electricity, readVoltage(),
				readCos());
		showResult(resultCapacity, readVoltage());
	}

	/**
	 * 加载并显示帮助图片
	 * 
	 */
	final void showHelpPicture() {
		PictureActivity.launch(context, MotorConnectionActivity.helpPictures,
				2);
	}

	/**
	 * 重置所有输入框
	 * 
	 */
	final void resetInputs() {
		// Current starts empty. Voltage and cos start at 220.0 and 0.8.
		electricityInput.setText("");
		voltageInput.setText("220.0");
		cosInput.setText("0.8");
	}

	/**
	 * 获得cos参数
	 * 
	 * @return cos参数
	 */
	protected double readCos() {
		return readInput(context, cosInput);
	}

	/**
	 * 计算商，防止除数为0导致程序崩溃
	 * 
	 * @param a
	 *            被除数
	 * @param b
	 *            乘数
	 * @param c
	 *            除数
	 * @param d
	 *            除数
	 * @return 计算结果
	 */
	public double computeQuotient(double a, double b, double c, double d) {
		// A zero denominator yields 0.0 instead of Infinity or NaN. Example: a=1950, b=2, c=100,
		// d=0.5 gives 3900 / 50 = 78.
		double result = 0.0;
		if (c * d != 0) {
			result = a * b / (c * d);
		}
		return result;
	}

	/**
	 * 读取参数，防止输入的参数为空导致程序异常
	 * 
	 * @param inputParameter
	 *            输入参数
	 * @return 输入参数的数值表示，当输入参数为空，取初始值0计算
	 */
	public double readInput(Context context, EditText inputParameter) {
		String text = inputParameter.getText().toString();
		// Empty text, or text that is not a number, shows the field's hint as a toast and counts
		// as 0.
		if (!BaseInputView.isNumber(text)) {
			Toast.makeText(context, inputParameter.getHint(),
					Toast.LENGTH_SHORT).show();
			return 0.0;
		}
		return Double.parseDouble(text);
	}

	/**
	 * 显示结果
	 * 
	 * @param capacity
	 *            电容
	 * @param voltage
	 *            电压
	 */
	protected void showResult(double capacity, double voltage) {
		// Capacity shows one decimal. The ratings of 1.6 and 1.42 times the voltage are appended
		// without formatting. The starting range runs from capacity to four times capacity, so
		// 10.0 gives 10.0uf~40.0uf.
		String msg = "电容:" + String.format("%1.1f", capacity);
		msg += "uf 耐压:大于或等于";
		msg += 1.6 * voltage;
		msg += "V\n起动电容:";
		msg += String.format("%1.1f", capacity) + "uf~"
				+ String.format("%1.1f", 4 * capacity);
		msg += "uf 耐压:大于或等于";
		msg += 1.42 * voltage;
		msg += "V";
		showMessage(msg);
	}

	/**
	 * 显示消息
	 * 
	 * @param msg
	 *            文本
	 */
	protected void showMessage(String msg) {
		messageView.setText(msg);
	}

	/**
	 * 获得电流
	 * 
	 * @return 电流
	 */
	protected double readElectricity() {
		return readInput(context, electricityInput);
	}

	public View getRootView() {
		return rootView;
	}

	/**
	 * 获得电压
	 * 
	 * @return 电压
	 */
	protected double readVoltage() {
		return readInput(context, voltageInput);
	}

}
