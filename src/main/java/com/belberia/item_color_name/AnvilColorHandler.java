/*
 * Lets an anvil recolour or annotate an item. When the right slot holds a dye-tagged item, the
 * left item's name is rebuilt in that tag's chat colour. When the right slot holds a written book,
 * the book's first page becomes the item's lore. A static table, built once at class load, maps
 * item tags to colours. onAnvilUpdate consults that table through getColorFromReagent, then writes
 * the chosen result, cost and material cost back to the event.
 */
package com.belberia.item_color_name;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.WrittenBookItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AnvilColorHandler {

	/**
	 * Maps each dye tag to the chat colour it applies. A reagent matches a tag by membership, so
	 * if it sits in two matching tags that name different colours, HashMap iteration order decides
	 * which colour wins.
	 */
	private static final Map<TagKey<Item>, ChatFormatting> COLOR_TAGS = new HashMap<>();

	static {
		// Forge dye names and this mod's tag names differ: forge:dyes/green gives DARK_GREEN while
		// item_color_name:dyes/green gives GREEN, and forge gray gives DARK_GRAY while forge
		// light_gray gives GRAY.
		addForgeDyeTags("black", ChatFormatting.BLACK);
		addCustomDyeTags("black", ChatFormatting.BLACK);

		addCustomDyeTags("dark_blue", ChatFormatting.DARK_BLUE);

		addForgeDyeTags("green", ChatFormatting.DARK_GREEN);
		addCustomDyeTags("dark_green", ChatFormatting.DARK_GREEN);

		addCustomDyeTags("dark_aqua", ChatFormatting.DARK_AQUA);
		addCustomDyeTags("dark_red", ChatFormatting.DARK_RED);

		addForgeDyeTags("brown", ChatFormatting.DARK_RED);

		addForgeDyeTags("purple", ChatFormatting.DARK_PURPLE);
		addCustomDyeTags("dark_purple", ChatFormatting.DARK_PURPLE);

		addForgeDyeTags("orange", ChatFormatting.GOLD);
		addCustomDyeTags("gold", ChatFormatting.GOLD);

		addForgeDyeTags("light_gray", ChatFormatting.GRAY);
		addCustomDyeTags("gray", ChatFormatting.GRAY);

		addForgeDyeTags("gray", ChatFormatting.DARK_GRAY);
		addCustomDyeTags("dark_gray", ChatFormatting.DARK_GRAY);

		addForgeDyeTags("blue", ChatFormatting.BLUE);
		addCustomDyeTags("blue", ChatFormatting.BLUE);

		addForgeDyeTags("lime", ChatFormatting.GREEN);
		addCustomDyeTags("green", ChatFormatting.GREEN);

		addForgeDyeTags("cyan", ChatFormatting.AQUA);
		addCustomDyeTags("aqua", ChatFormatting.AQUA);
		addForgeDyeTags("light_blue", ChatFormatting.AQUA);
		addCustomDyeTags("light_blue", ChatFormatting.AQUA);

		addForgeDyeTags("red", ChatFormatting.RED);
		addCustomDyeTags("red", ChatFormatting.RED);

		addForgeDyeTags("pink", ChatFormatting.LIGHT_PURPLE);
		addForgeDyeTags("magenta", ChatFormatting.LIGHT_PURPLE);
		addCustomDyeTags("light_purple", ChatFormatting.LIGHT_PURPLE);

		addForgeDyeTags("yellow", ChatFormatting.YELLOW);
		addCustomDyeTags("yellow", ChatFormatting.YELLOW);

		addForgeDyeTags("white", ChatFormatting.WHITE);
		addCustomDyeTags("white", ChatFormatting.WHITE);
	}

	/**
	 * Adds the tag forge:dyes/<dyeColor>; for "lime" that is forge:dyes/lime, mapped to GREEN.
	 * Putting the same tag again overwrites the earlier colour.
	 */
	private static void addForgeDyeTags(String dyeColor, ChatFormatting formatting) {
		TagKey<Item> tag = ItemTags
				.create(new ResourceLocation("forge", "dyes/" + dyeColor));
		COLOR_TAGS.put(tag, formatting);

	}

	/**
	 * Same as addForgeDyeTags but in the MOD_ID namespace, so an item in item_color_name:dyes/gold
	 * colours names GOLD.
	 */
	private static void addCustomDyeTags(String dyeColor, ChatFormatting formatting) {
		TagKey<Item> tag = ItemTags
				.create(new ResourceLocation(Constants.MOD_ID, "dyes/" + dyeColor));
		COLOR_TAGS.put(tag, formatting);

	}

	/**
	 * Subscribes a new instance to the Forge event bus; each registered instance handles every
	 * anvil update.
	 */
	public static void register() {
		MinecraftForge.EVENT_BUS.register(new AnvilColorHandler());
	}

	@SubscribeEvent
	public void onAnvilUpdate(AnvilUpdateEvent event) {
		ItemStack left = event.getLeft();
		ItemStack right = event.getRight();
		String name = event.getName();

		// Both slots must pass the m_41619_ check; otherwise the event is left as it came.
		if (left.m_41619_() || right.m_41619_())
			return;

		// The right stack's m_41613_ value must reach the left's, which is also the material cost.
		// For example, 3 on the left needs at least 3 on the right, and 3 are taken.
		int required = left.m_41613_();
		if (right.m_41613_() < required)
			return;

		// Copy the left stack as output
		ItemStack output = left.m_41777_();

		// setItemNameColored makes its own copy, so this copy only guards the call. output becomes
		// null when the reagent has no colour tag.
		if (output != null) {
			output = setItemNameColored(left, name, right);
		}

		// A written book overrides the colour result, even if it is also in a dye tag; the result
		// then changes only the lore.
		if (right.m_41720_() instanceof WrittenBookItem) {
			output = setItemLoreFromBook(left, right);
		}

		if (output == null)
			return;

		// Set the output
		event.setCost(5);
		// Takes as many reagents as the left stack's m_41613_ value; the level cost above is a
		// flat 5 for every result.
		event.setMaterialCost(required);
		event.setOutput(output);
	}

	private ItemStack setItemNameColored(ItemStack input, String name, ItemStack reagent) {
		ChatFormatting color = getColorFromReagent(reagent);

		if (color == null || input == null)
			return null;

		ItemStack output = input.m_41777_();

		// With no typed name, this falls back to m_41786_'s text when m_41788_ holds, else to
		// m_41611_'s text. So a dye alone recolours the current name.
		if (name == null || name.isBlank()) {
			if (output.m_41788_())
				name = output.m_41786_().getString();
			else
				name = output.m_41611_().getString();
		}

		String cleanedName = cleanItemName(name);

		Component coloredName = Component.m_237113_(cleanedName)
				.m_130948_(Style.f_131099_.m_131140_(color));

		// Stores the coloured component as JSON under Name in the "display" compound, replacing
		// any earlier name there.
		CompoundTag display = output.m_41698_("display");
		display.m_128359_("Name", Component.Serializer.m_130703_(coloredName));

		return output;
	}

	private ChatFormatting getColorFromReagent(ItemStack reagent) {
		if (reagent == null)
			return null;

		// Returns the colour of the first tag, in map iteration order, that the reagent belongs
		// to, or null when it is in none.
		for (var entry : COLOR_TAGS.entrySet()) {
			if (reagent.m_204117_(entry.getKey())) {
				return entry.getValue();
			}
		}

		return null;
	}

	private ItemStack setItemLoreFromBook(ItemStack input, ItemStack book) {
		Component firstPageText = getFirstPageText(book);

		if (firstPageText == null || input == null)
			return null;

		ItemStack output = input.m_41777_();
		CompoundTag displayTag = output.m_41698_("display");

		ListTag loreList = new ListTag();
		// The lore is a new single-entry list, so any existing lore lines are replaced by the
		// first page's JSON.
		loreList.add(StringTag.m_129297_(Component.Serializer.m_130703_(firstPageText)));

		displayTag.m_128365_("Lore", loreList);

		return output;
	}

	private Component getFirstPageText(ItemStack book) {
		if (book == null || !(book.m_41720_() instanceof WrittenBookItem))
			return null;

		CompoundTag tag = book.m_41783_();
		// 9 = list tag type
		if (tag == null || !tag.m_128425_("pages", 9))
			return null;

		// 8 = string tag type
		ListTag pages = tag.m_128437_("pages", 8);
		if (pages.isEmpty())
			return null;

		// Only page 0 is used; later pages are ignored.
		String json = pages.m_128778_(0);
		if (json == null || json.isEmpty())
			return null;

		return Component.Serializer.m_130701_(json);
	}

	private String cleanItemName(String name) {
		if (name == null || name.isEmpty())
			return null;
		
		// Removes every [ and ], so "[Iron Sword]" becomes "Iron Sword"; a null or empty name
		// returns null.
		return name.replaceAll("[\\[\\]]", "");
	}
}
