// Stand-in for Minecraft's NBT compound.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Tag> implements Tag {
	// putString
	public void m_128359_(String key, String value) {
		put(key, StringTag.m_129297_(value));
	}

	// put
	public void m_128365_(String key, Tag tag) {
		put(key, tag);
	}

	// contains
	public boolean m_128425_(String key, int type) {
		return containsKey(key) && get(key).id() == type;
	}

	// getList
	public ListTag m_128437_(String key, int type) {
		// Ignores the element type, unlike Minecraft, which returns empty on mismatch.
		return m_128425_(key, 9) ? (ListTag) get(key) : new ListTag();
	}

	public int id() {
		return 10;
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		forEach((key, tag) -> copy.put(key, tag.copy()));
		return copy;
	}
}
