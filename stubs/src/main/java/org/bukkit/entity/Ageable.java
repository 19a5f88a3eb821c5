// Stand-in for the Bukkit API, which no registry reachable here serves: only what MobStation and the stand-in server call.
package org.bukkit.entity;

public class Ageable extends LivingEntity {

	private boolean adult = true;
	private boolean ageLock;

	public void setBaby() {
		adult = false;
	}

	public boolean isAdult() {
		return adult;
	}

	public void setAgeLock(boolean lock) {
		ageLock = lock;
	}

	public boolean getAgeLock() {
		return ageLock;
	}
}
