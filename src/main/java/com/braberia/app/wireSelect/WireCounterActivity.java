/*
 * Wire-size calculator screen. It reads the power, voltage and current text, fills in whichever
 * value is zero from the others through ElectricalValues, and writes the derived values back into
 * their fields. It then passes the current and the material, laying and temperature options to
 * WireSizeTable and shows the suggested section. The button listeners each hold this activity and
 * call back into calculate, showHelp, reset or onBackPressed. bindViews must run after
 * setContentView in onCreate, because every other method uses the fields it fills.
 */
package com.braberia.app.wireSelect;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.braberia.app.basic.BaseInputView;
import com.braberia.app.wireman.R;

import java.util.Locale;

public class WireCounterActivity extends Activity
{

	private TextView messageView;
	private EditText powerInput;
	private EditText voltageInput;
	private EditText currentInput;
	private RadioButton aluminumRadio;
	private RadioButton copperRadio;
	private RadioButton temperatureNormalRadio;
	private RadioButton temperatureHighRadio;
	private RadioButton hollowRadio;
	private RadioButton tubeRadio;
	private Button returnButton;
	private Button helpButton;
	private Button resetButton;
	private Button countButton;
	private String helpText = "口决 \n十下五;百上二;二五三五四三界;\n七零九五两倍半;穿管温度八九折;\n"
			+ "铜线升级算;裸线加一半.\n输入功率和电压或者只输入电流,再选择安装环境进行计算\n" +
			"得出的结果为长时间安全工作的结果,结果仅供参考,实际用的电缆的最大载流会更大";

	final void calculate()
	{
		final ElectricalValues electricValues = new ElectricalValues();
		String powerString = powerInput.getText().toString();
		String voltageString = voltageInput.getText().toString();
		String currentString = currentInput.getText().toString();
		// Only the all-empty case is rejected. Any one numeric field lets the calculation go on,
		// and unparseable text leaves that value at 0.
		if (powerString.equals("") && voltageString.equals("") && currentString.equals(""))
		{
			Toast.makeText(this, "请输入数据", Toast.LENGTH_SHORT).show();
			return;
		}
		if (BaseInputView.isNumber(powerString))
		{
			electricValues.power = Double.parseDouble(powerString);
		}
		if (BaseInputView.isNumber(voltageString))
		{
			electricValues.voltage = Double.parseDouble(voltageString);
		}
		if (BaseInputView.isNumber(currentString))
		{
			electricValues.current = Double.parseDouble(currentString);
		}
		// A value of 0 means missing or not a number. The order matters: current is derived first
		// so voltage can use it, and power comes last. Example: power 2200, voltage 220 and an
		// empty current give current 10, and the other two stay as typed.
		if (electricValues.current == 0)
		{
			electricValues.current = electricValues.computeCurrent();
			// Locale.US keeps a dot as the decimal separator, so Double.parseDouble can read the
			// written-back text on the next calculation.
			currentInput.setText(String.format(Locale.US, "%1.3f", electricValues.current));
		}
		if (electricValues.voltage == 0)
		{
			// With only current entered, power is still 0, so voltage becomes 0 / current = 0 and
			// power then 0 × current = 0. Both fields then show 0.000.
			electricValues.voltage = electricValues.computeVoltage();
			voltageInput.setText(String.format(Locale.US, "%1.3f", electricValues.voltage));
		}
		if (electricValues.power == 0)
		{
			electricValues.power = electricValues.computePower();
			powerInput.setText(String.format(Locale.US, "%1.3f", electricValues.power));
		}
		// Only the current decides the size. Example: 10 with copper, hollow unchecked and normal
		// temperature gives ratio 0.8, and the lookup returns 1.5.
		double wireSize = WireSizeTable.selectWireSection(electricValues.current, aluminumRadio.isChecked(),
				hollowRadio.isChecked(), temperatureHighRadio.isChecked());
		showResult(wireSize);
	}

	private void showResult(final double wireSize)
	{
		// A size of 0 means the current was not positive or exceeded the largest table rating.
		// This format uses the default locale, unlike the field write-backs.
		messageView.setText("建议使用:" + String.format("%1.2f", wireSize) + "平方线");
	}

	private void bindViews()
	{
		messageView = (TextView) findViewById(R.id.msgTextView);
		powerInput = (EditText) findViewById(R.id.powerEditText);
		voltageInput = (EditText) findViewById(R.id.voltageEditText);
		currentInput = (EditText) findViewById(R.id.electricityEditText);
		aluminumRadio = (RadioButton) findViewById(R.id.aluminumWireRadio);
		copperRadio = (RadioButton) findViewById(R.id.copperWireRadio);
		temperatureNormalRadio = (RadioButton) findViewById(R.id.temperatureNormalRadio);
		temperatureHighRadio = (RadioButton) findViewById(R.id.temperatureHeightRadio);
		hollowRadio = (RadioButton) findViewById(R.id.wireHollowRadio);
		tubeRadio = (RadioButton) findViewById(R.id.wireTubeRadio);
		returnButton = (Button) findViewById(R.id.returnButton);
		helpButton = (Button) findViewById(R.id.helpButton);
		resetButton = (Button) findViewById(R.id.resetButton);
		countButton = (Button) findViewById(R.id.countButton);
		// Each listener keeps a reference to this activity and only forwards its click to it.
		returnButton.setOnClickListener(new BackClickListener(this));
		helpButton.setOnClickListener(new HelpClickListener(this));
		resetButton.setOnClickListener(new ResetClickListener(this));
		countButton.setOnClickListener(new CountClickListener(this));
		Button button = (Button) findViewById(R.id.wierListButton);
		button.setOnClickListener(new WireListClickListener(this));
	}

	final void showHelp()
	{
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("帮助");
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setMessage(helpText);
		builder.setPositiveButton("确定", null);
		builder.create().show();
	}

	final void reset()
	{
		// Empties all text, including the previous result, and makes copper, normal temperature
		// and tube the checked options.
		messageView.setText("");
		powerInput.setText("");
		voltageInput.setText("");
		currentInput.setText("");
		aluminumRadio.setChecked(false);
		copperRadio.setChecked(true);
		temperatureHighRadio.setChecked(false);
		temperatureNormalRadio.setChecked(true);
		hollowRadio.setChecked(false);
		tubeRadio.setChecked(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// bindViews needs this layout inflated first; otherwise findViewById returns null and
		// setting the listeners fails.
		setContentView(R.layout.wire_select);
		bindViews();
	}

}
