/*
 * Drives the mod's anvil listener through the Anvil helpers: each test builds a left stack, a
 * right dye or book stack and a typed name, posts them as an AnvilUpdateEvent, then checks the
 * output's display tag, the costs, or that no output was set.
 */
package com.belberia.item_color_name;

import static net.minecraft.world.item.Anvil.*;
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.WrittenBookItem;
import net.minecraftforge.event.AnvilUpdateEvent;

public class AnvilColorHandlerTest {
	@BeforeClass
	public static void load() {
		new ItemColorNameMod();
	}

	static String display(AnvilUpdateEvent event) {
		return event.output.m_41698_("display").toString();
	}

	@Test
	public void dyeColoursName() throws Exception {
		ItemStack sword = stack("Sword", 2);
		AnvilUpdateEvent event = use(sword, dye("forge:dyes/red", 2), "[Excalibur]");
		assertEquals("{Name={\"text\":\"Excalibur\",\"color\":\"red\"}}", display(event));
		assertEquals(5, event.cost);
		assertEquals(2, event.materialCost);
		// The input sword must still have no custom name, so the renamed result has to be a
		// separate stack rather than the left one changed in place.
		assertFalse(sword.m_41788_());
	}

	@Test
	public void bookPageBecomesLore() throws Exception {
		assertEquals("{Lore=[{\"text\":\"Page\"}]}", display(use(stack("Sword", 1), book("Page"), "")));
	}

	@Test
	public void blankNameKeepsCustomNameElseItemName() throws Exception {
		ItemStack named = stack("Sword", 1);
		named.m_41698_("display").m_128359_("Name", "{\"text\":\"Old\"}");
		ItemStack dye = dye("item_color_name:dyes/dark_blue", 1);
		assertEquals("{Name={\"text\":\"Old\",\"color\":\"dark_blue\"}}", display(use(named, dye, " ")));
		assertEquals("{Name={\"text\":\"Sword\",\"color\":\"dark_blue\"}}", display(use(stack("Sword", 1), dye, "")));
	}

	@Test
	public void noOutput() throws Exception {
		// Two swords need two dyes, so one dye gives no output; a non-dye tag and a written book
		// with no pages also give none.
		assertNull(use(stack("Sword", 2), dye("forge:dyes/red", 1), "").output);
		assertNull(use(stack("Sword", 1), dye("minecraft:planks", 1), "").output);
		assertNull(use(stack("Sword", 1), new ItemStack(new WrittenBookItem(), 1, null), "").output);
	}
}
