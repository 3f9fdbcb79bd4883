/*
 * Models a colour-code resistor as two digits, a power-of-ten exponent and a tolerance fraction.
 * nominalValue is digitValue·10^exponent, and minValue and maxValue move it down or up by
 * tolerance·nominal. The setters take colour ints and decode them through the inherited
 * ColourCodes lookups.
 */
package com.braberia.app.resistance;

public class ResistorValue extends ColourCodes {
	
	public int firstDigit;
	public int secondDigit;
	public int exponent;
	public double tolerance;
	
	public ResistorValue()
	{
		firstDigit = 0;
		secondDigit = 0;
		exponent = 0;
		tolerance = 0;
	}
	
	public double digitValue()
	{
		return firstDigit * 10 + secondDigit;
	}
	
	public double nominalValue()
	{
		return digitValue() * Math.pow(10, exponent);
	}
	
	public double minValue()
	{
		double nominal = nominalValue();
		
		return nominal - (tolerance * nominal);
	}
	
	public double maxValue()
	{
		double nominal = nominalValue();
		
		return nominal + (tolerance * nominal);
	}
	
	public void reset()
	{
		firstDigit = 0;
		secondDigit = 0;
		exponent = 0;
		tolerance = 0;
	}
	
	public void setFirstDigit(int colour)
	{
		int value = digitForColour(colour);
		
		// Gold and silver decode to negative values, which are ignored so the digit keeps its last
		// value.
		if (value < 0)
			return;
		
		firstDigit = value;
	}
	
	public void setSecondDigit(int colour)
	{
		int value = digitForColour(colour);
		
		if (value < 0)
			return;
		
		secondDigit = value;
	}
	
	public void setExponent(int colour)
	{
		// Unlike the digits, negative values are kept here: gold gives 10^-1, so digits 4 and 7
		// with gold give 4.7.
		exponent = digitForColour(colour);
	}
	
	public void setTolerance(int colour)
	{
		tolerance = toleranceForColour(colour);
	}
}
