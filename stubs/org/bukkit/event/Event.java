// Bukkit API stand-in.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event
{
	/**
	 * Bukkit's base Event has no entity.
	 */
	public Player entity;
	public boolean cancelled;

	public Player getEntity()
	{
		return this.entity;
	}

	public void setCancelled(final boolean cancelled)
	{
		this.cancelled = cancelled;
	}
}
