// Stand-in for Urban Airship's autopilot: the app's subclass, named in the manifest's
// "com.urbanairship.autopilot" meta-data, configures the SDK when it takes off.
package com.urbanairship;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public abstract class Autopilot {

    public abstract AirshipConfigOptions createAirshipConfigOptions(Context context);

    public abstract void onAirshipReady(UAirship airship);

    static Autopilot fromManifest(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String className = info.metaData == null ? null : info.metaData.getString("com.urbanairship.autopilot");
            if (className == null) {
                return null;
            }
            return (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            // Throws when the class cannot be loaded; the library logs the error instead.
            throw new IllegalStateException("Unable to load the autopilot", e);
        }
    }
}
