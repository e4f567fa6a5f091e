// Stand-in for the server's API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public abstract class PlayerEvent {
	private final Player player;
	String message;

	PlayerEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * Bukkit has getJoinMessage and getQuitMessage instead of this.
	 */
	public String getMessage() {
		return message;
	}
}
