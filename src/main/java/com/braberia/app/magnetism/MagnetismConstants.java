/*
 * Two parallel tables of 18 entries: ITEM_NAMES holds the list labels and PICTURE_IDS the raw help
 * image for the same position, so index n of one belongs with index n of the other.
 */
package com.braberia.app.magnetism;

import com.braberia.app.wireman.R;

/**
 * 电磁概念的名称和帮助图片, 顺序与MagnetismFunctionActivity中的case一致.
 */
public class MagnetismConstants {

	public static final String[] ITEM_NAMES = {
		"磁感应强度",
		"磁通",
		"磁导率",
		"磁场强度",
		"磁场对通电导体的作用力",
		"磁场对通电线圈的作用",
		"磁动势",
		"磁阻",
		"磁路欧姆定律",
		"导体切割磁力线的感应电动势",
		"法拉第电磁感应定律",
		"自感系数",
		"线圈的电感",
		"自感电动势",
		"磁场能量",
		"互感系数",
		"互感电动势",
		"互感线圈的串联"
	};

	/**
	 * Screens pass a zero-based index into this array to PictureActivity.launch; for example,
	 * index 12 is magnet_formula13.
	 */
	public static final int[] PICTURE_IDS = {
		R.raw.magnet_formula1,
		R.raw.magnet_formula2,
		R.raw.magnet_formula3,
		R.raw.magnet_formula4,
		R.raw.magnet_formula5,
		R.raw.magnet_formula6,
		R.raw.magnet_formula7,
		R.raw.magnet_formula8,
		R.raw.magnet_formula9,
		R.raw.magnet_formula10,
		R.raw.magnet_formula11,
		R.raw.magnet_formula12,
		R.raw.magnet_formula13,
		R.raw.magnet_formula14,
		R.raw.magnet_formula15,
		R.raw.magnet_formula16,
		R.raw.magnet_formula17,
		R.raw.magnet_formula18
	};
}
