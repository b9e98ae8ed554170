/*
 * Checked exception that SharedPreferencesEncryptionUtil throws in place of the underlying crypto
 * and encoding exceptions; its four constructors only pass their arguments on to Exception.
 */
package com.melnoren.android.hypermedia;

public class SharedPrefsEncryptionException extends Exception{
    public SharedPrefsEncryptionException() {
    }

    public SharedPrefsEncryptionException(String message) {
        super(message);
    }

    public SharedPrefsEncryptionException(Throwable cause) {
        super(cause);
    }

    public SharedPrefsEncryptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
