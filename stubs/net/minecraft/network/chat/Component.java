// Stand-in for Minecraft's text component: a text and its colour, in the game's JSON form.
package net.minecraft.network.chat;

import com.google.gson.Gson;

public record Component(String text, String color) {
	// literal
	public static Component m_237113_(String text) {
		return new Component(text, null);
	}

	// withStyle
	public Component m_130948_(Style style) {
		return new Component(text, style.color());
	}

	public String getString() {
		return text;
	}

	public static class Serializer {
		// toJson
		public static String m_130703_(Component component) {
			return new Gson().toJson(component);
		}

		// fromJson
		public static Component m_130701_(String json) {
			return new Gson().fromJson(json, Component.class);
		}
	}
}
