// Stand-in for the Bukkit API, not the real one: the base of a plugin that the server loads by its plugin.yml.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	private final Logger logger = Logger.getAnonymousLogger();
	
	public void onEnable(){
	}
	
	public void onDisable(){
	}
	
	public Logger getLogger(){
		return logger;
	}
	
	/** The server hands the plugin each command its plugin.yml registers; false means it was misused. */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
}
