// Stand-in for a Minecraft item: a name and its item tags.
package net.minecraft.world.item;

import java.util.Set;

import net.minecraft.tags.TagKey;

public class Item {
	final String name;
	final Set<TagKey<Item>> tags;

	public Item(String name, Set<TagKey<Item>> tags) {
		this.name = name;
		this.tags = tags;
	}
}
