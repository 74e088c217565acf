/*
 * Concrete plugin entry point: on enable it sets its resource id and static instance, then runs
 * the update check.
 */
package fr.renteno.mlib;

public class MLib extends AbstractPlugin {

    private static MLib plugin;

    public static MLib getInstance() {
        return plugin;
    }

    @Override
    public void onEnable() {
    	resourceId = 93735;
    	plugin = this;
    	checkForUpdates();
    	
    }

    @Override
    public void onDisable() {

    }

}
