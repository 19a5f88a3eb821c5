// Stand-in for the Bukkit API, which no registry reachable here serves: only what MobStation and the stand-in server call.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerInteractEntityEvent extends Event {

	private final Player player;
	private final Entity clickedEntity;

	public PlayerInteractEntityEvent(Player who, Entity clickedEntity) {
		this.player = who;
		this.clickedEntity = clickedEntity;
	}

	public Player getPlayer() {
		return player;
	}

	public Entity getRightClicked() {
		return clickedEntity;
	}
}
