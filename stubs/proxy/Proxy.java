// Stand-in for the BungeeCord proxy, not the real server: it loads the plugin jars in the folder given
// as the first argument with the API's own PluginManager, then dispatches each line of standard input
// as a command, "/..." from a player whose ping is the second argument and any other from the console,
// printing every message sent to them.
package proxy;

import static org.mockito.Mockito.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.logging.Logger;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

public class Proxy {

	public static void main(String[] args) throws Exception {
		File folder = new File(args[0]);
		ProxyServer proxy = mock(ProxyServer.class, RETURNS_MOCKS);
		when(proxy.getLogger()).thenReturn(Logger.getLogger("Proxy"));
		when(proxy.getPluginsFolder()).thenReturn(folder);
		PluginManager pm = new PluginManager(proxy);
		when(proxy.getPluginManager()).thenReturn(pm);
		ProxyServer.setInstance(proxy);
		pm.detectPlugins(folder);
		pm.loadPlugins();
		pm.enablePlugins();

		ProxiedPlayer player = mock(ProxiedPlayer.class);
		when(player.getPing()).thenReturn(Integer.parseInt(args[1]));
		CommandSender console = mock(CommandSender.class);
		for (CommandSender sender : new CommandSender[] { player, console }) {
			doAnswer(call -> {
				System.out.println((String) call.getArgument(0));
				return null;
			}).when(sender).sendMessage(anyString());
		}

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.startsWith("/")) {
				pm.dispatchCommand(player, line.substring(1));
			} else {
				pm.dispatchCommand(console, line);
			}
		}
	}

}
