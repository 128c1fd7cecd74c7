// Stand-in for the Bukkit API (stubs/, not the real server): a player's inventory; slots 0 to 8 are the
// hotbar.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory
{
	private int heldItemSlot;

	public PlayerInventory()
	{
		super(36);
	}

	public int getHeldItemSlot()
	{
		return heldItemSlot;
	}

	/**
	 * No 0 to 8 check here; Bukkit throws for other slots.
	 */
	public void setHeldItemSlot(int slot)
	{
		heldItemSlot = slot;
	}
}
