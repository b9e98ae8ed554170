// Stand-in for Firebase Instance ID: registers with no server, so it holds no token.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** A token is only issued by the messaging server, which this stand-in never reaches. */
    public String getToken() {
        return null;
    }
}
