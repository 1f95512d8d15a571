// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Extends Event directly in this stub; Bukkit's class extends PlayerEvent.
 */
public class PlayerMoveEvent extends Event
{
	public Player getPlayer()
	{
		return this.entity;
	}
}
