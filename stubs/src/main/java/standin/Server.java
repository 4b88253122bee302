// Stand-in for a Bukkit server, not the real one: it loads one plugin by its plugin.yml, then takes
// "<player> /<command> [args...]" lines ("/<command> ..." for the console) and prints what each is sent.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PrintStream out;
	private final Collection<String> operators;
	private final Map<String, Sender> online = new LinkedHashMap<>();
	private final Sender console = new Sender("CONSOLE");
	private final Set<String> commands = new HashSet<>();
	private JavaPlugin plugin;
	
	public Server(PrintStream out, Collection<String> operators){
		this.out = out;
		this.operators = operators;
	}
	
	/** Arguments: the plugin jar, then the operators' names. Reads standard input to its end. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(System.out, true, StandardCharsets.UTF_8), Arrays.asList(args).subList(1, args.length));
		server.load(new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = in.readLine()) != null;){
			if(!line.isBlank()){
				server.type(line);
			}
		}
		server.plugin.onDisable();
	}
	
	/** Reads plugin.yml through the loader, creates its main class and enables it. */
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try(InputStream in = loader.getResourceAsStream("plugin.yml")){
			description = new Yaml().load(in);
		}
		for(Object command : ((Map<?, ?>) description.get("commands")).keySet()){
			commands.add(command.toString().toLowerCase());
		}
		String name = (String) description.get("name");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.getLogger().setUseParentHandlers(false);
		plugin.getLogger().addHandler(new Handler(){
			public void publish(LogRecord record){ out.println("[" + name + "] " + record.getMessage()); }
			public void flush(){}
			public void close(){}
		});
		Bukkit.setServer(this);
		plugin.onEnable();
	}
	
	/** One line of input: a player (joining if not online) or the console types a command. */
	public void type(String line){
		List<String> words = new ArrayList<>(Arrays.asList(line.trim().split("\\s+")));
		Sender sender = words.get(0).startsWith("/") ? console : online.computeIfAbsent(words.remove(0), OnlinePlayer::new);
		String label = words.remove(0).substring(1), name = label.toLowerCase();
		if(!commands.contains(name)){
			sender.sendMessage("Unknown command");
		} else if(!plugin.onCommand(sender, new Command(name), label, words.toArray(new String[0]))){
			// Misused: the sender gets the command's usage, which is "/<label>" when plugin.yml gives none.
			sender.sendMessage("/" + label);
		}
	}
	
	public void broadcastMessage(String message){
		for(Sender player : online.values()){
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}
	
	/** The console holds every permission, an operator too, any other player none. */
	private class Sender implements CommandSender {
		private final String name;
		
		Sender(String name){
			this.name = name;
		}
		
		public void sendMessage(String message){
			out.println(name + ": " + message);
		}
		
		public boolean hasPermission(String permission){
			return this == console || operators.contains(name);
		}
		
		public String getName(){
			return name;
		}
	}
	
	private class OnlinePlayer extends Sender implements Player {
		OnlinePlayer(String name){
			super(name);
		}
		
		public void kickPlayer(String reason){
			online.remove(getName());
			out.println(getName() + " kicked: " + reason);
		}
	}
}
