/*
 * Maps a load current to a wire cross-section. It picks the copper or aluminum rating table,
 * scales every rating by a derating ratio, and returns the section whose band contains the
 * current.
 */
package com.braberia.app.wireSelect;

public class WireSizeTable
{
	/**
	 * Index i of a current table pairs with index i here. Each aluminum rating equals the copper
	 * rating one index earlier, so aluminum needs the next larger section for the same load.
	 */
	public static final double[] WIRE_SECTIONS = {1, 1.5, 2.5, 4, 6, 10, 16, 25, 35, 50, 70, 95, 120, 150, 185, 240,
			300};
	/**
	 * Copper has 16 ratings against 17 sections, so copper results range from 1 to 240 and
	 * aluminum results from 1 to 300.
	 */
	public static final double[] COPPER_CURRENTS = {7.5, 12.5, 20, 30, 50, 64, 100, 105, 150, 175, 237.5, 240,
			300, 370, 480, 600};
	public static final double[] ALUMINUM_CURRENTS = {5, 7.5, 12.5, 20, 30, 50, 64, 100, 105, 150, 175, 237.5,
			240, 300, 370, 480, 600};



	/**
	 * 选择相对应的电缆尺寸,得出的结果为长时间安全工作的结果,结果仅供参考,实际用的电缆的最大载流会更大
	 *
	 * @param current        电流大小
	 * @param isAluminum     是否是铝线
	 * @param isHollow       是否是裸线
	 * @param isHighTemperature 是否是高温环境
	 * @return 电缆尺寸 0表示用电电流过高,无法选择电缆
	 */
	public static double selectWireSection(final double current, final boolean isAluminum, final boolean isHollow,
	                                       final boolean isHighTemperature)
	{
		if (current <= 0)
		{
			return 0;
		}

		// Example: a non-hollow wire at high temperature gives 0.8 × 0.9 = 0.72, and a hollow wire
		// at normal temperature keeps 1.
		double ratio = 1;

		if (!isHollow)
		{
			ratio = 0.8;
		}

		if (isHighTemperature)
		{
			ratio *= 0.9;
		}

		double[] amperes;

		if (isAluminum)
		{
			amperes = ALUMINUM_CURRENTS;
		}
		else
		{
			amperes = COPPER_CURRENTS;
		}

		// Band i is (amperes[i-1] × ratio, amperes[i] × ratio], and band 0 covers everything up to
		// the first scaled rating. Example: copper with ratio 0.8 and current 10 exceeds 6 but not
		// 10, so index 1 returns 1.5.
		for (int i = 0; i < amperes.length; i++)
		{
			if (i == 0)
			{
				if (current <= amperes[i] * ratio)
				{
					return WIRE_SECTIONS[i];
				}
			}
			else if (amperes[i - 1] * ratio < current && current <= amperes[i] * ratio)
			{
				return WIRE_SECTIONS[i];
			}
		}

		return 0;
	}
}
