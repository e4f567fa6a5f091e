// Stand-in for the server's API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	/**
	 * Bukkit's constructor also takes the quit message; here it starts null.
	 */
	public PlayerQuitEvent(Player player) {
		super(player);
	}

	public void setQuitMessage(String quitMessage) {
		message = quitMessage;
	}
}
