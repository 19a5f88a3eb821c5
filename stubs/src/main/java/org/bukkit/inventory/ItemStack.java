// Stand-in for the Bukkit API, which no registry reachable here serves: only what MobStation and the stand-in server call.
package org.bukkit.inventory;

public class ItemStack {

	private final int type;
	private int amount;
	private final short damage;

	public ItemStack(int type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public int getTypeId() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return damage;
	}
}
