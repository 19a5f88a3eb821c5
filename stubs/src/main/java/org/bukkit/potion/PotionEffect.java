// Stand-in for the Bukkit API, which no registry reachable here serves: only what MobStation and the stand-in server call.
package org.bukkit.potion;

public class PotionEffect {

	private final PotionEffectType type;
	private final int duration;
	private final int amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	@Override
	public String toString() {
		// Tests match this text. Bukkit formats it differently.
		return type + " " + duration + " ticks, amplifier " + amplifier;
	}
}
