// Stand-in for Urban Airship's channel: it never registers with a server, so it has no id.
package com.urbanairship.channel;

public class AirshipChannel {

    public String getId() {
        return null;
    }
}
