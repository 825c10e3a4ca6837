// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;

public class ItemStack {
	final Item item;
	final int count;
	CompoundTag tag;

	public ItemStack(Item item, int count, CompoundTag tag) {
		this.item = item;
		this.count = count;
		this.tag = tag;
	}

	// isEmpty
	public boolean m_41619_() {
		// Only count decides here; Minecraft also treats air as empty.
		return count <= 0;
	}

	// getCount
	public int m_41613_() {
		return count;
	}

	// copy
	public ItemStack m_41777_() {
		return new ItemStack(item, count, tag == null ? null : tag.copy());
	}

	// getItem
	public Item m_41720_() {
		return item;
	}

	// getTag
	public CompoundTag m_41783_() {
		return tag;
	}

	// getOrCreateTagElement
	public CompoundTag m_41698_(String key) {
		if (tag == null)
			tag = new CompoundTag();
		if (!tag.m_128425_(key, 10))
			tag.m_128365_(key, new CompoundTag());
		return (CompoundTag) tag.get(key);
	}

	// hasCustomHoverName
	public boolean m_41788_() {
		return tag != null && tag.m_128425_("display", 10) && m_41698_("display").m_128425_("Name", 8);
	}

	// getHoverName
	public Component m_41786_() {
		if (!m_41788_())
			return Component.m_237113_(item.name);
		return Component.Serializer.m_130701_(m_41698_("display").get("Name").toString());
	}

	// getDisplayName
	public Component m_41611_() {
		// Bare brackets, without Minecraft's rarity colour and hover event.
		return Component.m_237113_("[" + m_41786_().getString() + "]");
	}

	// is
	public boolean m_204117_(TagKey<Item> key) {
		return item.tags.contains(key);
	}
}
