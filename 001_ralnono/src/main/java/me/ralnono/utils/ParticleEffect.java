package me.ralnono.utils;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public enum ParticleEffect {

	HEART(Particle.HEART);

	/** Particle of the API **/
	private final Particle particle;
	ParticleEffect(Particle particle) {
		this.particle = particle;
	}

	/** Shows the particle to every player within range blocks of center **/
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		for (Player player : center.getWorld().getPlayers()) {
			if (player.getLocation().distanceSquared(center) <= range * range) {
				player.spawnParticle(particle, center, amount, offsetX, offsetY, offsetZ, speed);
			}
		}
	}
}
