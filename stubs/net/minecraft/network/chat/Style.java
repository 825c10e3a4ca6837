// Stand-in for Minecraft's text style: only its colour, by its JSON name.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(String color) {
	// EMPTY
	public static final Style f_131099_ = new Style(null);

	// applyFormat
	public Style m_131140_(ChatFormatting format) {
		return new Style(format.name().toLowerCase());
	}
}
