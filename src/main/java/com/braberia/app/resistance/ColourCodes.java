/*
 * Converts between resistor band colours, held as packed ARGB ints, and what the bands mean.
 * digitForColour and colourForDigit map digits 0 to 9, plus -1 for gold and -2 for silver.
 * toleranceForColour and colourForTolerance map the eight tolerance colours to fractions. Any
 * unlisted input falls back to 0 or 0.0, so digitForColour returns the same 0 for black and for an
 * unknown colour.
 */
package com.braberia.app.resistance;

import android.graphics.Color;

public class ColourCodes {
	
	public static int colourForDigit(int digit)
	{
		switch(digit)
		{
		case 0:
			return Color.BLACK;
		case 1:
			return -8377814;  // brown
		case 2:
			return Color.RED;
		case 3:
			return -40704; // orange
		case 4:
			return Color.YELLOW;
		case 5:
			return -16725673; // green
		case 6:
			return Color.BLUE;
		case 7:
			return -7722014; // purple
		case 8:
			return -8353145; // gray
		case 9:
			return -657931; // white
		// Gold and silver return -1 and -2, so an exponent set from them gives a multiplier of
		// 10^-1 or 10^-2 in ResistorValue.
		case -1:
			return -10496; // gold
		case -2:
			return -2301981; // silver
		default:
				return 0;
		}
	}
	
	public static int digitForColour(int colour)
	{
		switch(colour)
		{
		case Color.BLACK:
			return 0;
		case -8377814: // brown
			return 1;
		case Color.RED:
			return 2;
		case -40704: // orange
			return 3;
		case Color.YELLOW:
			return 4;
		case -16725673: // green
			return 5;
		case Color.BLUE:
			return 6;
		case -7722014: // purple
			return 7;
		case -8353145: // gray
			return 8;
		case -657931: // white
			return 9;
		case -10496: // gold
			return -1;
		case -2301981: // silver
			return -2;
		default:
				return 0;
		}
	}
	
	/**
	 * Scales a fraction to ten-thousandths so colourForTolerance can switch on an int: 0.05 gives
	 * 500 (gold) and 0.0025 gives 25 (blue). The cast truncates toward zero.
	 */
	private static int toleranceScaled(double tolerance)
	{
		return (int)(tolerance * 10000);
	}
	
	public static double toleranceForColour(int colour)
	{
		switch(colour)
		{
			case Color.BLUE:
				return 0.0025;
			case -16725673: // green
				return 0.005;
			case -8377814: // brown
				return 0.01;
			case -8353145: // gray
				return 0.0005;
			case -7722014: // purple
				return 0.001;
			case -2301981: // silver
				return 0.1;
			case Color.RED:
				return 0.02;
			case -10496: // gold
				return 0.05;
			default:
				return 0.0;
		}
	}

	public static int colourForTolerance(double tolerance)
	{
		switch(toleranceScaled(tolerance))
		{
			case 5:
				return -8353145; // gray
			case 10:
				return -7722014; // purple
			case 25:
				return Color.BLUE;
			case 50:
				return -16725673; // green
			case 100:
				return -8377814; // brown
			case 200:
				return Color.RED;
			case 500:
				return -10496; // gold
			case 1000:
				return -2301981; // silver
			default:
				return 0;
		}
	}
}
