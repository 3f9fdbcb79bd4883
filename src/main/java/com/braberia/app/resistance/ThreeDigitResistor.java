/*
 * Five-band model that adds thirdDigit, so digitValue becomes a three-digit number; the multiplier
 * and tolerance work as in ResistorValue. For example, digits 4, 7 and 0 with a red multiplier
 * give 470·100 = 47000.
 */
package com.braberia.app.resistance;

public class ThreeDigitResistor extends ResistorValue {
	
	public int thirdDigit;
	
	public ThreeDigitResistor()
	{
		super();
		
		thirdDigit = 0;
	}
	
	@Override
	public double digitValue()
	{
		return firstDigit * 100 + secondDigit * 10 + thirdDigit;
	}

	@Override
	public void reset()
	{
		super.reset();
		
		thirdDigit = 0;
	}
	
	public void setThirdDigit(int colour)
	{
		int value = digitForColour(colour);
		
		if (value < 0)
			return;
		
		thirdDigit = value;
	}
}
