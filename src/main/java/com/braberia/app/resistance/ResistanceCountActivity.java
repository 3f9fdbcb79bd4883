/*
 * Reads a resistor's value from its colour bands. The user checks a band's radio, which limits the
 * colour buttons to those valid for that band, then taps a colour. ColourButtonListener turns the
 * button into a colour int, and applyBandColour stores it in basicResistor or threeDigitResistor,
 * chosen by loopFourMode. updateDisplay then redraws that band along with the nominal, minimum,
 * maximum and tolerance. resetValues puts the active model back to its gold default and selects
 * the first band again.
 */
package com.braberia.app.resistance;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.braberia.app.wireman.R;

public class ResistanceCountActivity extends Activity {
	/**
	 * Chooses the live model: false uses basicResistor with bands digit, digit, multiplier; true
	 * uses threeDigitResistor and shows a fourth band. It is package-private so
	 * FourColourToggleListener can flip it.
	 */
	boolean loopFourMode;
	
	/**
	 * Only the model that matches loopFourMode is read or written; the other keeps its old values
	 * until a toggle calls resetValues.
	 */
	private ResistorValue basicResistor;
	private ThreeDigitResistor threeDigitResistor;
	
	private TextView accuracyText;
	private TextView maxText;
	private TextView minText;
	private TextView idealValueText;
	
	private TextView loopOneText;
	private TextView loopTwoText;
	private TextView loopThreeText;
	
	/**
	 * Package-private, like loopFourRadio and fiveColourLoopButton, because
	 * FourColourToggleListener shows, hides or relabels these views.
	 */
	TextView loopFourText;
	
	private TextView loopAccuracyText;
	
	private RadioButton loopOneRadio;
	private RadioButton loopTwoRadio;
	private RadioButton loopThreeRadio;
	
	RadioButton loopFourRadio;
	
	private RadioButton loopAccuracyRadio;
	
	private Button blackButton;
	private Button brownButton;
	private Button redButton;
	private Button orangeButton;
	private Button yellowButton;
	private Button greenButton;
	private Button blueButton;
	private Button purpleButton;
	private Button grayButton;
	private Button whiteButton;
	private Button goldButton;
	private Button silverButton;
	
	private Button returnButton;
	private Button serialParallelButton;
	
	Button fiveColourLoopButton;
	private Button resetButton;

	/**
	 * Runs before onCreate, when no view exists yet, so it only sets up the two models.
	 */
	public ResistanceCountActivity() {
		loopFourMode = false;
		
		basicResistor = new ResistorValue();
		threeDigitResistor = new ThreeDigitResistor();
	}
	
	
	// Private API

	private void applyBandColour(int colourValue)
	{
		// The checked radio decides which field is set. In three-band mode the third radio is the
		// multiplier. In four-band mode the third radio is a digit and the fourth radio is the
		// multiplier. If no radio is checked nothing is stored, but the display still refreshes.
		if (loopFourMode == true)
		{
			if (loopOneRadio.isChecked())
				threeDigitResistor.setFirstDigit(colourValue);
			else if (loopTwoRadio.isChecked())
				threeDigitResistor.setSecondDigit(colourValue);
			else if (loopThreeRadio.isChecked())
				threeDigitResistor.setThirdDigit(colourValue);
			else if (loopFourRadio.isChecked())
				threeDigitResistor.setExponent(colourValue);
			else if (loopAccuracyRadio.isChecked())
				threeDigitResistor.setTolerance(colourValue);
		}
		else
		{
			if (loopOneRadio.isChecked())
				basicResistor.setFirstDigit(colourValue);
			else if (loopTwoRadio.isChecked())
				basicResistor.setSecondDigit(colourValue);
			else if (loopThreeRadio.isChecked())
				basicResistor.setExponent(colourValue);
			else if (loopAccuracyRadio.isChecked())
				basicResistor.setTolerance(colourValue);
		}
		
		updateDisplay();
	}

	/**
	 * One listener serves all twelve colour buttons and tells them apart by view id.
	 */
	private class ColourButtonListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			int colour = 0;
			
			switch(v.getId())
			{
				case R.id.blackButton:
					colour = Color.BLACK;
					break;
				case R.id.brownButton:
					colour = -8377814;
					break;
				case R.id.redButton:
					colour = Color.RED;
					break;
				case R.id.orangeButton:
					colour = -40704;
					break;
				case R.id.yellowButton:
					colour = Color.YELLOW;
					break;
				case R.id.greenButton:
					colour = -16725673;
					break;
				case R.id.blueButton:
					colour = Color.BLUE;
					break;
				case R.id.purpleButton:
					colour = -7722014;
					break;
				case R.id.grayButton:
					colour = -8353145;
					break;
				case R.id.whiteButton:
					// Color.rgb(245, 245, 245) packs to the same int that ColourCodes lists as
					// white, so it decodes to 9.
					colour = Color.rgb(245, 245, 245);
					break;
				case R.id.goldButton:
					colour = -10496;
					break;
				case R.id.silverButton:
					colour = -2301981;
					break;
				// A click from any other view leaves both the model and the display unchanged.
				default:
						return;
			}
			
			applyBandColour(colour);
		}
	}

	/**
	 * Each band radio limits the colour buttons to what that band accepts. Digit bands hide gold
	 * and silver, the multiplier band shows all twelve, and the tolerance band shows just the
	 * eight colours that toleranceForColour gives a value for.
	 */
	private class LoopRadioListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v) {
			switch(v.getId())
			{
			case R.id.loopOneRadio:
			case R.id.loopTwoRadio:
				showDigitColours();
				break;
			case R.id.loopThreeRadio:
				// In four-band mode the third band is a digit; otherwise it is the multiplier,
				// which can also be gold or silver.
				if (loopFourMode == true)
					showDigitColours();
				else
					showAllColours();
				break;
			case R.id.loopFourRadio:
				showAllColours();
				break;
			case R.id.loopAccuracyRadio:
				showReducedColours();
				break;
			default:
					break;
			}
		}
	}

	private void bindLoopRadios()
	{
		LoopRadioListener listener = new LoopRadioListener();
		
		loopOneRadio.setOnClickListener(listener);
		loopTwoRadio.setOnClickListener(listener);
		loopThreeRadio.setOnClickListener(listener);
		loopFourRadio.setOnClickListener(listener);
		loopAccuracyRadio.setOnClickListener(listener);
	}
	
	private void findViews()
	{
		accuracyText = (TextView)findViewById(R.id.accuracyShowTextView);
		maxText = (TextView)findViewById(R.id.maxShowTextView);
		minText = (TextView)findViewById(R.id.microShowTextView);
		idealValueText = (TextView)findViewById(R.id.idealValueShowTextView);
		
		loopOneText = (TextView)findViewById(R.id.loopOneTextView);
		loopTwoText = (TextView)findViewById(R.id.loopTwoTextView);
		loopThreeText = (TextView)findViewById(R.id.loopThreeTextView);
		loopFourText = (TextView)findViewById(R.id.loopfourTextView);
		loopAccuracyText = (TextView)findViewById(R.id.loopAccuracyTextView);
		
		loopOneRadio = (RadioButton)findViewById(R.id.loopOneRadio);
		loopTwoRadio = (RadioButton)findViewById(R.id.loopTwoRadio);
		loopThreeRadio = (RadioButton)findViewById(R.id.loopThreeRadio);
		loopFourRadio = (RadioButton)findViewById(R.id.loopFourRadio);
		loopAccuracyRadio = (RadioButton)findViewById(R.id.loopAccuracyRadio);
		
		blackButton = (Button)findViewById(R.id.blackButton);
		brownButton = (Button)findViewById(R.id.brownButton);
		redButton = (Button)findViewById(R.id.redButton);
		orangeButton = (Button)findViewById(R.id.orangeButton);
		yellowButton = (Button)findViewById(R.id.yellowButton);
		greenButton = (Button)findViewById(R.id.greenButton);
		blueButton = (Button)findViewById(R.id.blueButton);
		purpleButton = (Button)findViewById(R.id.purpleButton);
		grayButton = (Button)findViewById(R.id.grayButton);
		whiteButton = (Button)findViewById(R.id.whiteButton);
		goldButton = (Button)findViewById(R.id.goldButton);
		silverButton = (Button)findViewById(R.id.silverButton);
		
		returnButton = (Button)findViewById(R.id.returnButton);
		serialParallelButton = (Button)findViewById(R.id.serialParallelButton);
		
		fiveColourLoopButton = (Button)findViewById(R.id.fiveColourLoopButton);
		resetButton = (Button)findViewById(R.id.resetButton);
	}
	
	private void bindButtons()
	{
		// Starts in three-band mode with the matching label, in line with resetDisplay hiding the
		// fourth band.
		loopFourMode = false;
		fiveColourLoopButton.setText(R.string.five_colour_loop_string);
		
		returnButton.setOnClickListener(new BackButtonListener(this));
		serialParallelButton.setOnClickListener(new SerialParallelListener(this));
		
		fiveColourLoopButton.setOnClickListener(new FourColourToggleListener(this));
		resetButton.setOnClickListener(new ResetListener(this));
	}
	
	private void bindColourButtons()
	{
		ColourButtonListener listener = new ColourButtonListener();
		
		blackButton.setOnClickListener(listener);
		brownButton.setOnClickListener(listener);
		redButton.setOnClickListener(listener);
		orangeButton.setOnClickListener(listener);
		yellowButton.setOnClickListener(listener);
		greenButton.setOnClickListener(listener);
		blueButton.setOnClickListener(listener);
		purpleButton.setOnClickListener(listener);
		grayButton.setOnClickListener(listener);
		whiteButton.setOnClickListener(listener);
		goldButton.setOnClickListener(listener);
		silverButton.setOnClickListener(listener);
	}
	
	private void resetRadios()
	{
		// Default on Loop 1
		loopFourRadio.setChecked(false);
		// setChecked does not fire the click listeners, so resetValues applies the colour set for
		// loop one itself through showDigitColours.
		loopOneRadio.setChecked(true);
		loopTwoRadio.setChecked(false);
		loopThreeRadio.setChecked(false);
		loopAccuracyRadio.setChecked(false);
	}
	
	/**
	 * Picks the unit by size and shows three decimals: 4700 gives 4.700K, 2200000 gives 2.200M and
	 * 47 gives 47.000.
	 */
	private String formatValue(double value)
	{
		if (value >= 1000 * 1000)	// Mega Ohm range
			return String.format("%1.3f",value / (1000 * 1000)) + "M";
		else if (value >= 1000)		// Kilo Ohm range
			return String.format("%1.3f",value / 1000) + "K";
		else
			return String.format("%1.3f", value);
	}
	
	/**
	 * Shows the fraction as a percentage and tints the tolerance band: 0.05 gives 5.00% on gold. A
	 * tolerance of 0 shows 0.00% with the colour 0 that colourForTolerance returns.
	 */
	private void showAccuracy(double tolerance)
	{
		accuracyText.setText(String.format("%1.2f", 100 * tolerance) + "%");
		loopAccuracyText.setBackgroundColor(ColourCodes.colourForTolerance(tolerance));
	}
	
	private void showMaxValue(double value)
	{
		maxText.setText(formatValue(value));
	}
	
	private void showMinValue(double value)
	{
		minText.setText(formatValue(value));
	}
	
	private void showIdealValue(double value)
	{
		idealValueText.setText(formatValue(value));
	}
	
	/**
	 * Shows the band's number on its own colour, so a gold or silver multiplier shows -1 or -2.
	 */
	private void showLoopOneValue(int value)
	{
		loopOneText.setText("" + value);
		loopOneText.setBackgroundColor(ColourCodes.colourForDigit(value));
	}
	
	private void showLoopTwoValue(int value)
	{
		loopTwoText.setText("" + value);
		loopTwoText.setBackgroundColor(ColourCodes.colourForDigit(value));
	}
	
	private void showLoopThreeValue(int value)
	{
		loopThreeText.setText("" + value);
		loopThreeText.setBackgroundColor(ColourCodes.colourForDigit(value));
	}
	
	private void showLoopFourValue(int value)
	{
		loopFourText.setText("" + value);
		loopFourText.setBackgroundColor(ColourCodes.colourForDigit(value));
	}
	
	private void showDigitColours()
	{
		blackButton.setVisibility(View.VISIBLE);
		brownButton.setVisibility(View.VISIBLE);
		redButton.setVisibility(View.VISIBLE);
		orangeButton.setVisibility(View.VISIBLE);
		yellowButton.setVisibility(View.VISIBLE);
		greenButton.setVisibility(View.VISIBLE);
		blueButton.setVisibility(View.VISIBLE);
		purpleButton.setVisibility(View.VISIBLE);
		grayButton.setVisibility(View.VISIBLE);
		whiteButton.setVisibility(View.VISIBLE);
		goldButton.setVisibility(View.INVISIBLE);
		silverButton.setVisibility(View.INVISIBLE);
	}
	
	private void showAllColours()
	{
		blackButton.setVisibility(View.VISIBLE);
		brownButton.setVisibility(View.VISIBLE);
		redButton.setVisibility(View.VISIBLE);
		orangeButton.setVisibility(View.VISIBLE);
		yellowButton.setVisibility(View.VISIBLE);
		greenButton.setVisibility(View.VISIBLE);
		blueButton.setVisibility(View.VISIBLE);
		purpleButton.setVisibility(View.VISIBLE);
		grayButton.setVisibility(View.VISIBLE);
		whiteButton.setVisibility(View.VISIBLE);
		goldButton.setVisibility(View.VISIBLE);
		silverButton.setVisibility(View.VISIBLE);
	}
	
	private void showReducedColours()
	{
		blackButton.setVisibility(View.INVISIBLE);
		brownButton.setVisibility(View.VISIBLE);
		redButton.setVisibility(View.VISIBLE);
		orangeButton.setVisibility(View.INVISIBLE);
		yellowButton.setVisibility(View.INVISIBLE);
		greenButton.setVisibility(View.VISIBLE);
		blueButton.setVisibility(View.VISIBLE);
		purpleButton.setVisibility(View.VISIBLE);
		grayButton.setVisibility(View.VISIBLE);
		whiteButton.setVisibility(View.INVISIBLE);
		goldButton.setVisibility(View.VISIBLE);
		silverButton.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Sets the active model to zero digits with gold tolerance, so min and max come out at ±5% of
	 * the nominal once digits are chosen. The value texts cleared here stay empty until the next
	 * colour tap runs updateDisplay.
	 */
	final void resetValues()
	{
		showDigitColours();
	
		maxText.setText("");
		minText.setText("");
		idealValueText.setText("");
	
		// The fourth band text is cleared only in four-band mode, because in three-band mode it is
		// hidden.
		if (loopFourMode == true) {
			threeDigitResistor.reset();
			threeDigitResistor.setTolerance(-10496); // gold
	
			// Uses the same placeholder background as the other empty band texts below.
			loopFourText.setBackgroundColor(0x80C8C8C8);
			loopFourText.setText("");
			
			showAccuracy(threeDigitResistor.tolerance);
		} else {
			basicResistor.reset();
			basicResistor.setTolerance(-10496); // gold
			
			showAccuracy(basicResistor.tolerance);
		}
	
		loopOneText.setBackgroundColor(0x80C8C8C8);
		loopOneText.setText("");
	
		loopTwoText.setBackgroundColor(0x80C8C8C8);
		loopTwoText.setText("");
	
		loopThreeText.setBackgroundColor(0x80C8C8C8);
		loopThreeText.setText("");
	
		resetRadios();
	}
	
	/**
	 * Only the band whose radio is checked is redrawn, and the other bands keep their text.
	 * Example in three-band mode: brown, black, red and gold give 10·10^2 = 1000, shown as 1.000K,
	 * with min 950.000 and max 1.050K.
	 */
	private void updateDisplay()
	{
		if (loopFourMode == true) {
	
			showAccuracy(threeDigitResistor.tolerance);
			showMaxValue(threeDigitResistor.maxValue());
			showMinValue(threeDigitResistor.minValue());
			showIdealValue(threeDigitResistor.nominalValue());
	
			if (loopOneRadio.isChecked() == true) {
				showLoopOneValue(threeDigitResistor.firstDigit);
			} else if (loopTwoRadio.isChecked() == true) {
				showLoopTwoValue(threeDigitResistor.secondDigit);
			} else if (loopThreeRadio.isChecked() == true) {
				showLoopThreeValue(threeDigitResistor.thirdDigit);
			} else if (loopFourRadio.isChecked() == true) {
				showLoopFourValue(threeDigitResistor.exponent);
			}
		} else {
			if (loopOneRadio.isChecked() == true) {
				showLoopOneValue(basicResistor.firstDigit);
			} else if (loopTwoRadio.isChecked() == true) {
				showLoopTwoValue(basicResistor.secondDigit);
			} else if (loopThreeRadio.isChecked() == true) {
				showLoopThreeValue(basicResistor.exponent);
			}
	
			showAccuracy(basicResistor.tolerance);
			showMaxValue(basicResistor.maxValue());
			showMinValue(basicResistor.minValue());
			showIdealValue(basicResistor.nominalValue());
		}
	}
	
	// Lifecycle
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		// The layout must be set before findViews runs, and findViews must run before the bind and
		// reset steps, which use the cached views.
		setContentView(R.layout.resistance_count);
		
		findViews();
		bindButtons();
		bindLoopRadios();
		bindColourButtons();
		resetDisplay();
	}
	
	private void resetDisplay()
	{	
		// Hides the fourth band for the starting three-band mode. The tolerance band's text is set
		// to * once here, and showAccuracy only tints it, so the * stays.
		loopFourRadio.setVisibility(View.INVISIBLE);
		loopFourText.setVisibility(View.INVISIBLE);
		
		loopAccuracyText.setText("*");
		resetValues();
	}
}
