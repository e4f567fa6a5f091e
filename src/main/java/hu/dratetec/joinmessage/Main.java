/*
 * Replaces the server's join and quit messages with text from the shared config, and lets players
 * store their own join message with a command. onEnable loads the config before registering this
 * class as its own listener, so the handlers find it loaded. Join messages come from a per-player
 * key under uzenetek and fall back to altalanos.alapuzenet; quit messages always use
 * altalanos.alapuzenet2.
 */
package hu.dratetec.joinmessage;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.libs.jline.internal.Log;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	FileManager fm;
	public Main(){
	
		fm=FileManager.getFileManager();
	}
	@Override
	public void onEnable() {
		fm.setup(this);
		
		Log.info("A plugin elindult!");
		Bukkit.getPluginManager().registerEvents(this, this);
	
	}
	public boolean hasMessage(String player){
		// getString yields null for a missing key, so a player has a message only once a value is
		// stored under uzenetek plus their exact name.
		if(fm.getConfig().getString("uzenetek."+player)==null){
			return false;
			
		}else return true;
	}
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onJoin(PlayerJoinEvent e){
		Player p=e.getPlayer();
		if(hasMessage(p.getName())){
			// Each %jatekos% becomes the player name and each & becomes §, so color codes typed
			// with & take effect in chat.
			e.setJoinMessage(fm.getConfig().getString("uzenetek."+p.getName()).replaceAll("%jatekos%", p.getName()).replace('&', '§'));
		}else{
			e.setJoinMessage(fm.getConfig().getString("altalanos.alapuzenet").replaceAll("%jatekos%", p.getName()).replace('&', '§'));
		}
		
	}
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onQuit(PlayerQuitEvent e){
		Player p=e.getPlayer();
		
			e.setQuitMessage(fm.getConfig().getString("altalanos.alapuzenet2").replaceAll("%jatekos%", p.getName()).replace('&', '§'));
		
		
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String command,
			String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("§cCsak játékos használhatja!");
			return true;
		}
		Player p=(Player)sender;
		// Compares the alias that was typed. When altalanos.kotelezopermission is true,
		// joinmsg.valt is required and a first argument of reload is kept for operators; when it
		// is false, reload is stored as ordinary message text.
		if(command.equalsIgnoreCase("joinmsg")){
			if(fm.getConfig().getBoolean("altalanos.kotelezopermission")){
			if(p.hasPermission("joinmsg.valt")){
				if(args.length==0){
					p.sendMessage("§cAdd meg milyen egyedi üdvözlő üzenetet szeretnél magadnak!");
					p.sendMessage("§9Példa: §a/joinmsg %jatekos%, a brutális belépett!");
					p.sendMessage("§7Használható placeholderek:");
					p.sendMessage("§b%jatekos% §8- §6Játékosnév");
				}else if(args.length > 0){
					if(!args[0].equalsIgnoreCase("reload")){
				StringBuilder sb=new StringBuilder("");
				// Each argument is followed by one space, so /joinmsg %jatekos% hi stores
				// "%jatekos% hi " with a trailing space.
				for (int i = 0; i < args.length; i++) {
					sb.append(args[i]).append(" ");
				}
				fm.getConfig().set("uzenetek."+p.getName(), sb.toString());
				fm.saveConfig();
				fm.reloadConfig();
				p.sendMessage("§aSikeresen beállítottad az egyedi üdvözlő üzeneted!");
				return true;
					}else if(p.isOp()){
						fm.reloadConfig();
						p.sendMessage("§aA konfiguráció újratöltve!");
					}else{
						p.sendMessage("§cEhhez nincs jogosultságod!");
					}
				}
			}else{
				p.sendMessage("§cEhhez nincs jogosultságod!");
			}
			
		}else{
			
				if(args.length==0){
					p.sendMessage("§cAdd meg milyen egyedi üdvözlő üzenetet szeretnél magadnak!");
					p.sendMessage("§9Példa: §a/joinmsg %jatekos%, a brutális belépett!");
					p.sendMessage("§7Használható placeholderek:");
					p.sendMessage("§b%jatekos% §8- §6Játékosnév");
				}else if(args.length > 0){
				StringBuilder sb=new StringBuilder("");
				for (int i = 0; i < args.length; i++) {
					sb.append(args[i]).append(" ");
				}
				fm.getConfig().set("uzenetek."+p.getName(), sb.toString());
				fm.saveConfig();
				fm.reloadConfig();
				p.sendMessage("§aSikeresen beállítottad az egyedi üdvözlő üzeneted!");
				return true;
				}
			
			
		}
		
		}
		// The help, reload and refusal branches end here; Bukkit answers false by showing the
		// command's usage text.
		return false;
	}

}
