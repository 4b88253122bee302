// Stand-in for the Bukkit API, not the real one: the colours the plugin uses, as chat text carries them.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), GRAY('7'), RED('c'), DARK_RED('4');
	
	private final char code;
	
	ChatColor(char code){
		this.code = code;
	}
	
	@Override
	public String toString(){
		return "\u00A7" + code;
	}
}
