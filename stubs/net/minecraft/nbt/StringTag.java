// Stand-in for Minecraft's NBT string.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
	// valueOf
	public static StringTag m_129297_(String value) {
		return new StringTag(value);
	}

	public int id() {
		return 8;
	}

	public Tag copy() {
		return this;
	}

	public String toString() {
		// Unquoted; Minecraft's toString quotes it.
		return value;
	}
}
