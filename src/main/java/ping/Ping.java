/*
 * Answers the ping command with the player's latency, reloading the config on each call so edits
 * to the message apply without a restart; console senders get no reply.
 */
package ping;

import java.io.IOException;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class Ping extends Command {

	public Ping() {
		super("ping");
	}

	@Override
	public void execute(CommandSender sender, String[] args) {
		// only players have a ping
		if (!(sender instanceof ProxiedPlayer)) {
			return;
		}
		ProxiedPlayer p = (ProxiedPlayer) sender;
		
		int ping = p.getPing();
		

		try {
			
			Main.config = ConfigurationProvider
					.getProvider(YamlConfiguration.class).load(Main.configFile);
			
			String prefix = Main.config.getString("prefix");
			
			// with a ping of 42 the default "&eYour ping is: &c%ping%" becomes "&eYour ping is:
			// &c42" before the & codes turn into colours.
			prefix = prefix.replace("%ping%", ping +"");
			
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix ));

		} catch (IOException e) {
			
			e.printStackTrace();

		}

		

		
	}

}
