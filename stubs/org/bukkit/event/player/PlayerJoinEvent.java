// Stand-in for the server's API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	/**
	 * Bukkit's constructor also takes the join message; here it starts null.
	 */
	public PlayerJoinEvent(Player player) {
		super(player);
	}

	public void setJoinMessage(String joinMessage) {
		message = joinMessage;
	}
}
