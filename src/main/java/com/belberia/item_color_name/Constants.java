/*
 * Shared identifiers: MOD_ID names the mod and the namespace of its custom dye tags, LOGGER is a
 * common logger, and the rest name a datapack colour map.
 */
package com.belberia.item_color_name;

import com.mojang.logging.LogUtils;

import org.slf4j.Logger;

public class Constants {
	public static final String MOD_ID = "item_color_name";
	public static final Logger LOGGER = LogUtils.getLogger();

	public static final String DATAPACK_COLOR_MAP_NAME = "item_color_name_datapack";
	public static final String DATAPACK_COLOR_MAP_FOLDER = "color_map";
	public static final String DATAPACK_COLOR_MAP_FILE_NAME = "color_map.json";
}
