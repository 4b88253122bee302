// Stand-in for the Bukkit API, not the real one: hands a broadcast on to the running stand-in server.
package org.bukkit;

import standin.Server;

public final class Bukkit {
	private static Server server;
	
	public static void setServer(Server running){
		server = running;
	}
	
	public static void broadcastMessage(String message){
		server.broadcastMessage(message);
	}
}
