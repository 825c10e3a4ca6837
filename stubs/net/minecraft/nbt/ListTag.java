// Stand-in for Minecraft's NBT list.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	// getString
	public String m_128778_(int index) {
		// Out-of-range index throws; Minecraft returns "".
		return get(index) instanceof StringTag string ? string.value() : "";
	}

	public int id() {
		return 9;
	}

	public Tag copy() {
		ListTag copy = new ListTag();
		forEach(tag -> copy.add(tag.copy()));
		return copy;
	}
}
