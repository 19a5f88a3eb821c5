// Stand-in for the Bukkit API, which no registry reachable here serves: only what MobStation and the stand-in server call.
package org.bukkit.inventory;

public class PlayerInventory {

	/** Slot 0 is the one in the player's hand **/
	private final ItemStack[] contents = new ItemStack[36];

	/** A stack whose amount fell to 0 leaves its slot empty, as in the game **/
	private boolean isEmpty(int slot) {
		return contents[slot] == null || contents[slot].getAmount() <= 0;
	}

	/** An empty hand holds air (item 0) **/
	public ItemStack getItemInHand() {
		return isEmpty(0) ? new ItemStack(0, 0, (short) 0) : contents[0];
	}

	public void setItemInHand(ItemStack stack) {
		contents[0] = stack;
	}

	public int firstEmpty() {
		for (int slot = 0; slot < contents.length; slot++) {
			if (isEmpty(slot)) {
				return slot;
			}
		}
		return -1;
	}

	/** Puts each stack into the first empty slot; a stack with no room is dropped **/
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int slot = firstEmpty();
			if (slot != -1) {
				contents[slot] = item;
			}
		}
	}

	public ItemStack[] getContents() {
		return contents;
	}
}
