/*
 * Holds voltage, current and power for one calculation and derives each from the other two through
 * power = voltage × current. Both division helpers return 0, never Infinity or NaN, when the
 * divisor is 0.
 */
package com.braberia.app.wireSelect;

public class ElectricalValues
{

	public double voltage;
	public double current;
	public double power;

	public static double divide(final double a, final double b)
	{
		if (b != 0)
		{
			return a / b;
		}
		else
		{
			return 0;
		}
	}

	public static double multiply(final double a, final double b)
	{
		return a * b;
	}

	public static double safeDivide(final double a, final double b)
	{
		if (b != 0)
		{
			return a / b;
		}
		else
		{
			return 0;
		}
	}

	public double computeCurrent()
	{
		return divide(power, voltage);
	}

	public double computePower()
	{
		return multiply(voltage, current);
	}

	public double computeVoltage()
	{
		return safeDivide(power, current);
	}
}
