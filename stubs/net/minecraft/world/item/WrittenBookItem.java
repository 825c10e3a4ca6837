// Stand-in for Minecraft's written book.
package net.minecraft.world.item;

import java.util.Set;

public class WrittenBookItem extends Item {
	public WrittenBookItem() {
		super("Written Book", Set.of());
	}
}
