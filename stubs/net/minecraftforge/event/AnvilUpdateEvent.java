// Stand-in for Forge's anvil event.
package net.minecraftforge.event;

import net.minecraft.world.item.ItemStack;

public class AnvilUpdateEvent {
	private final ItemStack left;
	private final ItemStack right;
	private final String name;
	public ItemStack output;
	public int cost;
	public int materialCost;

	/**
	 * Takes no player or starting cost, unlike Forge's; cost starts at zero.
	 */
	public AnvilUpdateEvent(ItemStack left, ItemStack right, String name) {
		this.left = left;
		this.right = right;
		this.name = name;
	}

	public ItemStack getLeft() {
		return left;
	}

	public ItemStack getRight() {
		return right;
	}

	public String getName() {
		return name;
	}

	public void setOutput(ItemStack output) {
		this.output = output;
	}

	public void setCost(int cost) {
		this.cost = cost;
	}

	public void setMaterialCost(int materialCost) {
		this.materialCost = materialCost;
	}
}
