// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin
{
	public abstract void onEnable();

	public abstract boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args);

	public Server getServer()
	{
		return Bukkit.getServer();
	}

	public Logger getLogger()
	{
		// Bukkit gives each plugin its own logger.
		return Logger.getGlobal();
	}
}
