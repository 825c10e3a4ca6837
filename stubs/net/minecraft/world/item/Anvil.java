// Stand-in for the game's anvil: loads the mod as Forge does, fills the anvil, prints the output.
package net.minecraft.world.item;

import java.util.Set;

import com.belberia.item_color_name.ItemColorNameMod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;

public class Anvil {
	public static void main(String[] args) throws Exception {
		new ItemColorNameMod();
		ItemStack right = args[2].equals("book") ? book(args[3]) : dye(args[2], Integer.parseInt(args[3]));
		AnvilUpdateEvent event = use(stack(args[0], Integer.parseInt(args[1])), right, args.length > 4 ? args[4] : "");
		if (event.output == null)
			System.out.println("no output");
		else
			System.out.println(event.output.m_41698_("display") + ", cost " + event.cost + ", material cost " + event.materialCost);
	}

	public static ItemStack stack(String name, int count) {
		return new ItemStack(new Item(name, Set.of()), count, null);
	}

	public static ItemStack dye(String tagId, int count) {
		String[] id = tagId.split(":");
		// Each dye item carries only the tag named by its id; Minecraft assigns tags from data
		// packs.
		return new ItemStack(new Item(tagId, Set.of(ItemTags.create(new ResourceLocation(id[0], id[1])))), count, null);
	}

	public static ItemStack book(String page) {
		ListTag pages = new ListTag();
		pages.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(page))));
		CompoundTag tag = new CompoundTag();
		tag.m_128365_("pages", pages);
		return new ItemStack(new WrittenBookItem(), 1, tag);
	}

	public static AnvilUpdateEvent use(ItemStack left, ItemStack right, String name) throws Exception {
		AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, name);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}
}
