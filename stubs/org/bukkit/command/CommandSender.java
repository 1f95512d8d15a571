// Bukkit API stand-in; words: join NAME [PERMISSION...].
package org.bukkit.command;

import java.util.List;

public class CommandSender
{
	public List < String > words;

	public String getName()
	{
		return this.words.get(1);
	}

	public boolean hasPermission(final String permission)
	{
		return this.words.lastIndexOf(permission) > 1;
	}

	public boolean isOp()
	{
		// Bukkit tracks operator status apart from permissions.
		return this.hasPermission("op");
	}

	public void sendMessage(final String text)
	{
		System.out.println("[" + this.getName() + "] " + text);
	}
}
