// Stand-in for the Bukkit API: the server's console, which prints to standard output.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {

	public static ConsoleCommandSender getConsoleSender() {
		return message -> System.out.println(message);
	}
}
