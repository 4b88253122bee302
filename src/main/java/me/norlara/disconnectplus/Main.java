/*
 * Lets in-game players leave the server with a themed excuse: each excuse command, when the player
 * holds its permission, kicks them with a short reason and broadcasts a colored line naming them.
 * The enable and disable hooks only log a line. All command handling lives in the single onCommand
 * method, which runs a series of independent if-checks on the command name, the argument count and
 * the first argument. A /disconnect entry point with subcommands shows help, credits, or a
 * one-word custom leave message. No state is kept between calls.
 */
package me.norlara.disconnectplus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates this JavaPlugin subclass and calls its lifecycle hooks and onCommand; it declares
 * no fields, so every command is handled from its arguments and the player's permissions alone.
 */
public class Main extends JavaPlugin {

	 
	@Override
	public void onEnable(){
		// This only writes to the plugin logger; nothing is registered at startup, so commands
		// reach onCommand because JavaPlugin is the default executor for its own commands.
		getLogger().info("[Disconnect+] 1.1 Enabled!");
	}
	
	@Override
	public void onDisable(){
		getLogger().info("[Disconnect+] 1.1 Disabled!");
	}
	
	/**
	 * The checks below are separate if statements rather than an else-if chain, so each one is
	 * evaluated in turn and every one that matches runs. Excuse commands require zero arguments,
	 * while the /disconnect behavior is chosen by the first argument.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Senders that are not players, such as the console, skip every branch and still get true
		// back, so they see neither output nor usage text.
		if(sender instanceof Player){
			Player player = (Player) sender;
			
			// Bare /disconnect with no arguments prints the version banner and a pointer to the
			// help subcommand.
			if(args.length == 0 && cmd.getName().equalsIgnoreCase("disconnect")){
				// The banner and the help list share one permission; without it the player gets a
				// red denial message that names the node.
				if(player.hasPermission("disconnectplus.commands")){
					player.sendMessage(ChatColor.AQUA + "[Disconnect+] " + ChatColor.GRAY + "Version " + "1.0 by examplecoder");
					player.sendMessage(ChatColor.GRAY + "Do " + ChatColor.AQUA + "/disconnect commands " + ChatColor.GRAY +"for a list of commands.");
				} else{
					player.sendMessage(ChatColor.RED + "You do not have permission to that command " + ChatColor.DARK_RED + "disconnectplus.commands");
				}
			}
			// This check and the later custom and credits checks test only the first argument and
			// never the command name, so they fire under whichever command routes here with that
			// argument.
			if(args.length == 1 && args[0].equalsIgnoreCase("commands")){
				if(player.hasPermission("disconnectplus.commands")){
				// Help is sent as separate chat lines, each colored by the ChatColor codes placed
				// in front of its text, which the client renders as colors.
				player.sendMessage(ChatColor.AQUA + "----- " + ChatColor.GRAY + "Disconnect+ Commands " + ChatColor.AQUA +"-----");
				player.sendMessage(ChatColor.AQUA + "/ragequit "  + ChatColor.GRAY  + "- Ragequit.");
				player.sendMessage(ChatColor.AQUA + "/shower "  + ChatColor.GRAY + "- Go use the shower.");
				player.sendMessage(ChatColor.AQUA + "/toilet "  + ChatColor.GRAY + "- Tell everyone you're using the loo.");
				player.sendMessage(ChatColor.AQUA + "/work "  + ChatColor.GRAY + "- Say you have work to do.");
				player.sendMessage(ChatColor.AQUA + "/sleep "  + ChatColor.GRAY + "- Tell people that you're going to bed.");
				player.sendMessage(ChatColor.AQUA + "/getalife "  + ChatColor.GRAY + "- Go get a life.");
				player.sendMessage(ChatColor.AQUA + "/bored "  + ChatColor.GRAY + "- Tell everyone you're dying of boredom.");
				player.sendMessage(ChatColor.AQUA + "/eat " + ChatColor.GRAY + "- Go get something to eat.");
				player.sendMessage(ChatColor.AQUA + "/drink " + ChatColor.GRAY + "- Go get a drink.");
				player.sendMessage(ChatColor.AQUA + "/nowifi " + ChatColor.GRAY + "- Tell everyone you're going somewhere with no WiFi.");
				player.sendMessage(ChatColor.AQUA + "----- " + ChatColor.GRAY + "Disconnect+ Extras " + ChatColor.AQUA +"-----");
				player.sendMessage(ChatColor.AQUA + "/disconnect credits " + ChatColor.GRAY + "- View Disconnect+ credits.");
				// The one-word note matches the custom branch below, which reads only the second
				// argument.
				player.sendMessage(ChatColor.AQUA + "/disconnect custom <message> " + ChatColor.GRAY + "- Display a custom leave message. Format: [Disconnect+] <player> left to "
				+ "<message> "
				+ "(Can only be one word at the moment)");
				}
				else{
					player.sendMessage(ChatColor.RED + "You do not have permission to that command " + ChatColor.DARK_RED + "disconnectplus.commands");
					
					
					
				}
			
			
		}
			
			//Commands
			if(args.length == 0 && cmd.getName().equalsIgnoreCase("ragequit")){ 
				// Each excuse branch follows the same pattern: check a permission named after the
				// command, kick the player with a private reason shown on their disconnect screen,
				// then broadcast a public line built from the player's name.
				if(player.hasPermission("disconnectplus.ragequit")){
				player.kickPlayer("You ragequit lol");
				Bukkit.broadcastMessage(ChatColor.AQUA + "[Disconnect+] " + ChatColor.AQUA + player.getName() + ChatColor.GRAY + " ragequit.");
			} else{
				player.sendMessage(ChatColor.RED + "You do not have permission to that command " + ChatColor.DARK_RED + "disconnectplus.commands");            }
		}
			
			//Shower
			if(args.length == 0 && cmd.getName().equalsIgnoreCase("shower")){
				if(player.hasPermission("disconnectplus.shower")){
				player.kickPlayer("You need to use the shower");
				Bukkit.broadcastMessage(ChatColor.AQUA + "[Disconnect+] " + ChatColor.AQUA + player.getName() + ChatColor.GRAY + " needs to use the shower");
			}else{
				player.sendMessage(ChatColor.RED + "You do not have permission to that command " + ChatColor.DARK_RED + "disconnectplus.commands");            }
		}
						
			//Toilet
			if(args.length == 0 && cmd.getName().equalsIgnoreCase("toilet")){
				if(player.hasPermission("disconnectplus.toilet")){
				player.kickPlayer("You need to use the toilet");
				Bukkit.broadcastMessage(ChatColor.AQUA + "[Disconnect+] " + ChatColor.AQUA + player.getName() + ChatColor.GRAY + " needs to go to the toilet");
			}else{
				player.sendMessage(ChatColor.RED + "You do not have permission to that command " + ChatColor.DARK_RED + "disconnectplus.commands");           }
		}
			
			//Work
			if(args.length == 0 && cmd.getName().equalsIgnoreCase("work")){
				if(player.hasPermission("disconnectplus.work")){
					player.kickPlayer("You have 'work' to do");
					Bukkit.broadcastMessage(ChatColor.AQUA + "[Disconnect+] " + ChatColor.AQUA + player.getName() + ChatColor.GRAY + " has work to do");
				} else{
					player.sendMessage(ChatColor.RED + "You do not have permission to that command " + ChatColor.DARK_RED + "disconnectplus.commands");           }
			}
		   
			//Sleep
			if(args.length == 0 && cmd.getName().equalsIgnoreCase("sleep")){
				if(player.hasPermission("disconnectplus.sleep")){
					player.kickPlayer("You need some sleep");
					Bukkit.broadcastMessage(ChatColor.AQUA + "[Disconnect+] " + ChatColor.AQUA + player.getName() + ChatColor.GRAY + " needs some sleep");
				} else{
					player.sendMessage(ChatColor.RED + "You do not have permission to that command " + ChatColor.DARK_RED + "disconnectplus.commands");            }
			}
			
			//getalife
			if(args.length == 0 && cmd.getName().equalsIgnoreCase("getalife")){
				if(player.hasPermission("disconnectplus.getalife")){
					player.kickPlayer("You need a life");
					Bukkit.broadcastMessage(ChatColor.AQUA + "[Disconnect+] " + ChatColor.AQUA + player.getName() + ChatColor.GRAY + " went to get a life");
				} else{
					player.sendMessage(ChatColor.RED + "You do not have permission to that command " + ChatColor.DARK_RED +  "disconnectplus.commands");
				}
			}
			
			//Bored
			if(args.length == 0 && cmd.getName().equalsIgnoreCase("bored")){
				if(player.hasPermission("disconnectplus.bored")){
					player.kickPlayer("I'm guessing you're bored...");
					Bukkit.broadcastMessage(ChatColor.AQUA + "[Disconnect+] " + ChatColor.AQUA + player.getName() + ChatColor.GRAY + " got bored and left");
				} else{
					player.sendMessage(ChatColor.RED + "You do not have permission to that command " + ChatColor.DARK_RED + "disconnectplus.commands");
				}
			}
			
			//eat
			if(args.length == 0 && cmd.getName().equalsIgnoreCase("eat")){
				if(player.hasPermission("disconnectplus.eat")){
					player.kickPlayer("Eat if you're hungry");
					Bukkit.broadcastMessage(ChatColor.AQUA + "[Disconnect+] " + ChatColor.AQUA + player.getName() + ChatColor.GRAY + " left to get some food");
				} else{
					player.sendMessage(ChatColor.RED + "You do not have permission to that command " + ChatColor.DARK_RED + "disconnectplus.commands");
				}
			}
	  
			//drink
		    if(args.length == 0 && cmd.getName().equalsIgnoreCase("drink")){
		    	if(player.hasPermission("disconnectplus.drink")){
		    		player.kickPlayer("Drink if you're thirsty");
		    		Bukkit.broadcastMessage(ChatColor.AQUA + "[Disconnect+] " + ChatColor.AQUA + player.getName() + ChatColor.GRAY + " left for a drink");
		    	} else{
			      player.sendMessage(ChatColor.RED + "You do not have permission to that command " + ChatColor.DARK_RED + "disconnectplus.commands");
		    	}
		    }
 
		    // Same pattern as the excuse branches above; the broadcast text is two literals joined
		    // into one line.
		    if(args.length == 0 && cmd.getName().equalsIgnoreCase("nowifi")){
		    	if(player.hasPermission("disconnectplus.nowifi")){
		    		player.kickPlayer("NO WIFI?! :O");
		    		Bukkit.broadcastMessage(ChatColor.AQUA + "[Disconnect+] " + ChatColor.AQUA + player.getName() + ChatColor.GRAY + " is going somewhere with no WiFi!" + " How will they live?!");
			      
		    	} else{
			      player.sendMessage(ChatColor.RED + "You do not have permission to that command " + ChatColor.DARK_RED + "disconnectplus.commands");
		    	}
		    }
 
		    // With exactly one argument there is no reason to show, so the player is only prompted
		    // and stays connected.
		    if(args.length == 1 && args[0].equalsIgnoreCase("custom")){
		    	if(player.hasPermission("disconnectplus.custom")){
		    		player.sendMessage(ChatColor.AQUA + "[Disconnect+] " + ChatColor.RED + "Please specify a reason.");
		    	} else{
			      player.sendMessage(ChatColor.RED + "You do not have permission to that command " + ChatColor.DARK_RED + "disconnectplus.custom");           
		    	}
		    }
			    
		    // Only args[1] is used and any further words are dropped: for example, /disconnect
		    // custom lunch now kicks the player with Bye! and broadcasts that they went to lunch.
		    if(args.length > 1 && args[0].equalsIgnoreCase("custom")){
		    	if(player.hasPermission("disconnectplus.custom")){
		    		player.kickPlayer("Bye!");
		    		Bukkit.broadcastMessage(ChatColor.AQUA + "[Disconnect+] " + ChatColor.AQUA + player.getName() + ChatColor.GRAY + " went to " + args[1]);

		    	} else{
			      player.sendMessage(ChatColor.RED + "You do not have permission to that command " + ChatColor.DARK_RED + "disconnectplus.custom");
		    	}
		    }
			    
		    // Credits are gated by their own permission, separate from the help permission.
		    if(args.length == 1 && args[0].equalsIgnoreCase("credits")){
		    	if(player.hasPermission("disconnectplus.credits")){
		    		player.sendMessage(ChatColor.AQUA + "----- " + ChatColor.GRAY + "Disconnect+ Credits " + ChatColor.AQUA + "-----");
		    		player.sendMessage(ChatColor.AQUA + "Author/Developer: " + ChatColor.GRAY + "examplecoder (SAMPLE_USER)");
		    		player.sendMessage(ChatColor.AQUA + "Tester: " + ChatColor.GRAY + "sampletester");
			    
		    	} else{
			      player.sendMessage(ChatColor.RED + "You do not have permission to that command " + ChatColor.DARK_RED + "disconnectplus.credits");
		    	}
		    }
				    
				    
				}
			// Returning true on every path tells Bukkit the command was handled, so it never
			// prints the command's usage text, even when no branch matched.
			return true;
		}
}
