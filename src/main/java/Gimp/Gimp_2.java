/*
 * Lets permitted senders freeze chosen players. /gimp toggles a player's name in an in-memory list
 * and /cleargimp empties it. Three event handlers cancel movement, damage to players and food
 * level changes for any listed name. onEnable must register this object as a listener, or the list
 * has no effect.
 */
package Gimp;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Gimp_2 extends JavaPlugin implements Listener
{

	// Names of players who cannot move and take no damage or hunger
	ArrayList < String > gimped = new ArrayList < String > ();

	@EventHandler
	public void GimpedMove(final PlayerMoveEvent event)
	{
		// Matching is by exact name string, so a listed name also applies to anyone who later
		// joins under that name.
		if (this.gimped.contains(event.getPlayer().getName()))
			event.setCancelled(true);
	}

	@EventHandler
	public void GimpedTakeDamage(final EntityDamageEvent event)
	{
		Entity e = event.getEntity();
		// Only players are checked, so damage to any other entity is never cancelled.
		if (e instanceof Player)
		{
			if (this.gimped.contains(e.getName()))
				event.setCancelled(true);
		}
	}

	@EventHandler
	public void GimpedHungerChange(final FoodLevelChangeEvent event)
	{
		if (this.gimped.contains(event.getEntity().getName()))
			event.setCancelled(true);
	}

	@Override
	public void onEnable()
	{
		// This registration is what makes the three cancelling handlers run.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args)
	{
		if (cmd.getName().equalsIgnoreCase("gimp"))
		{
			// Either the permission or op status grants access.
			if (!sender.hasPermission("gimp.gimp") && !sender.isOp())
				sender.sendMessage(ChatColor.RED + "Access denied!");
			else
				if (args.length != 1)
					sender.sendMessage(ChatColor.GOLD + "Correct format: " + ChatColor.RED + "/gimp <player>");
				else
				{
					Player t = this.getServer().getPlayer(args[0]);
					if (t == null)
						sender.sendMessage(ChatColor.RED + "Cannot find player \"" + args[0] + "\"");
					else
						if (t.hasPermission("gimp.exempt") || t.isOp())
							sender.sendMessage(ChatColor.RED + t.getName() + " cannot be gimped");
						else
						{
							// Toggle the player's gimped state
							if (this.gimped.contains(t.getName()))
							{
								// Adding happens only when the name is absent, so the list holds
								// at most one copy and this removal fully ungimps.
								this.gimped.remove(t.getName());
								this.getServer().broadcastMessage(ChatColor.RED + sender.getName() + " has ungimped " + t.getName());
								this.getLogger().info(sender.getName() + " ungimped " + t.getName());
							}
							else
							{
								this.gimped.add(t.getName());
								this.getServer().broadcastMessage(ChatColor.RED + sender.getName() + " has gimped " + t.getName());
								this.getLogger().info(sender.getName() + " gimped " + t.getName());
							}
						}
				}
			// Returning true for every /gimp outcome stops Bukkit from also printing the command's
			// usage text.
			return true;
		}
		else if (cmd.getName().equalsIgnoreCase("cleargimp"))
		{
			if (!sender.hasPermission("gimp.gimp") && !sender.isOp())
				sender.sendMessage(ChatColor.RED + "Access denied!");
			else if (args.length != 0)
				sender.sendMessage(ChatColor.GOLD + "Correct format: " + ChatColor.RED + "/cleargimp");
			else
			{
				// Removes every name at once, including offline players, and unlike the toggle it
				// writes no log entry.
				this.gimped.clear();
				this.getServer().broadcastMessage(ChatColor.RED + sender.getName() + " ungimped everyone");
			}
			return true;
		}
		else
			return false;
	}

}
