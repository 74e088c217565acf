/*
 * Checks for a newer plugin release by reading the first token of the Spigot update endpoint's
 * response and comparing it with the installed version.
 */
package fr.renteno.mlib.utils;

import fr.renteno.mlib.AbstractPlugin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class Utils {

	// Compares the latest version published on Spigot with the plugin's own version
	public static boolean needsUpdate(AbstractPlugin plugin, int resourceId) {
        String version = null;
        try (
                InputStream inputStream = new URL("https://api.spigotmc.org/legacy/update.php?resource=" + resourceId).openStream();
                Scanner scann = new Scanner(inputStream)) {
            if (scann.hasNext())
                version = scann.next();
        } catch (IOException ex) {
            plugin.sendDebug("Cannot look for updates: " + ex.getMessage());
        }
        // A failed request leaves version null, so network errors mean no update rather than an
        // exception; any differing string, older or newer, counts as an update.
        return version != null && !version.equals(plugin.getDescription().getVersion());
	}
}
