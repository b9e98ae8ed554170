// Stand-in for Urban Airship's SDK entry point: takes off through the app's autopilot, records
// what the app hands it, registers with no server and sends nothing.
package com.urbanairship;

import android.app.ActivityThread;
import android.content.Context;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.NamedUser;
import com.urbanairship.push.PushManager;

public class UAirship {
    private static UAirship sharedAirship;

    final AirshipConfigOptions configOptions;
    private final NamedUser namedUser = new NamedUser();
    private final PushManager pushManager = new PushManager();
    private final AirshipChannel channel = new AirshipChannel();

    UAirship(AirshipConfigOptions configOptions) {
        this.configOptions = configOptions;
    }

    /**
     * The instance, taken off on first use with the autopilot that the manifest names, as the SDK
     * does at the start of the app.
     */
    public static synchronized UAirship shared() {
        if (sharedAirship == null) {
            Context context = ActivityThread.currentApplication();
            Autopilot autopilot = Autopilot.fromManifest(context);
            sharedAirship = new UAirship(autopilot != null
                    ? autopilot.createAirshipConfigOptions(context)
                    : new AirshipConfigOptions.Builder().build());
            if (autopilot != null) {
                autopilot.onAirshipReady(sharedAirship);
            }
        }
        return sharedAirship;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }
}
