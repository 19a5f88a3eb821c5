// Stand-in for the Bukkit API, which no registry reachable here serves: only what MobStation and the stand-in server call.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class World {

	private final List<Entity> entities = new ArrayList<>();
	private final List<Player> players = new ArrayList<>();

	/** Creates an entity of that kind at location and keeps it in this world **/
	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		try {
			T entity = clazz.getConstructor().newInstance();
			entity.teleport(location);
			entities.add(entity);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot spawn " + clazz.getSimpleName(), e);
		}
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public List<Player> getPlayers() {
		return players;
	}
}
