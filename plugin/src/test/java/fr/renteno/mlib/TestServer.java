/*
 * Runs the plugin loader against a server folder while capturing standard output, and answers the
 * plugin's update lookup from the static published field instead of the network. Tests write files
 * into plugins/MLib first, then call start, and the handler reads published only when the lookup
 * opens its stream.
 */
package fr.renteno.mlib;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.plugin.java.JavaPluginLoader;

/**
 * Starts MLib in the stand-in server. The update URL is answered here, never by the network.
 */
final class TestServer {

	static final String UPDATE_URL = "https://api.spigotmc.org/legacy/update.php?resource=93735";

	// The version the update URL answers; null makes the lookup fail
	static String published;

	static {
		// A stream handler factory can be installed only once per JVM, hence the static block;
		// returning null for other protocols leaves their default handlers in place.
		URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
			@Override
			protected URLConnection openConnection(URL url) {
				return new URLConnection(url) {
					@Override
					public void connect() {
					}

					@Override
					public InputStream getInputStream() throws IOException {
						if (published == null || !url.toString().equals(UPDATE_URL)) {
							throw new IOException("no answer from " + url);
						}
						return new ByteArrayInputStream(published.getBytes());
					}
				};
			}
		});
	}

	static void write(Path server, String file, String text) throws IOException {
		Files.writeString(Files.createDirectories(server.resolve("plugins/MLib")).resolve(file), text);
	}

	/**
	 * Returns what the server printed.
	 */
	static String start(Path server) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush sends each println straight into the buffer, and the finally block restores
		// the real stream even when start-up throws.
		System.setOut(new PrintStream(printed, true));
		try {
			JavaPluginLoader.main(new String[] { server.toString() });
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}
}
