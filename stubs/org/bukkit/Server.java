// Bukkit server stand-in, and its plugin manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	HashMap < String, Player > players = new HashMap < > ();
	Listener listener;

	public static void main(final String[] args) throws Exception
	{
		String yml = new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes());
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.split("main: ")[1].split("\n")[0]).getDeclaredConstructor().newInstance();
		Server server = Bukkit.server = new Server();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String[] words = in.nextLine().split(" ");
			if (words[0].equals("join"))
				server.players.computeIfAbsent(words[1], name -> new Player()).words = Arrays.asList(words);
			else if (words[1].startsWith("/"))
			{
				String command = words[1].substring(1);
				if (yml.contains("\n  " + command + ":"))
					plugin.onCommand(server.getPlayer(words[0]), () -> command, command, Arrays.copyOfRange(words, 2, words.length));
			}
			else
			{
				Event event = words[1].equals("move") ? new PlayerMoveEvent() : words[1].equals("damage") ? new EntityDamageEvent() : new FoodLevelChangeEvent();
				event.entity = server.getPlayer(words[0]);
				for (Method method : server.listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
						method.invoke(server.listener, event);
				System.out.println(String.join(" ", words) + (event.cancelled ? " cancelled" : ""));
			}
		}
	}

	/**
	 * Exact, case-sensitive lookup; Bukkit's getPlayer also matches name prefixes.
	 */
	public Player getPlayer(final String name)
	{
		return this.players.get(name);
	}

	/**
	 * Returns the server itself, where Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager()
	{
		return this;
	}

	/**
	 * Keeps only the latest listener, whereas Bukkit registers every listener it is given.
	 */
	public void registerEvents(final Listener listener, final JavaPlugin plugin)
	{
		this.listener = listener;
	}

	public void broadcastMessage(final String text)
	{
		System.out.println(text);
	}
}
