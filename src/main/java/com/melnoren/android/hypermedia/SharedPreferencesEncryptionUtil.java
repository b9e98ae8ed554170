/*
 * Turns strings into Base64 text of their DES-encrypted UTF-8 bytes, and turns that text back into
 * strings. The static encrypt and decrypt methods each rebuild the same key from SECRET on every
 * call. Because both sides derive the key the same way, decrypt restores what encrypt produced
 * only while SECRET and CIPHER stay as they are. Each checked crypto or encoding failure is
 * rethrown as SharedPrefsEncryptionException.
 */
package com.melnoren.android.hypermedia;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import timber.log.Timber;

public final class SharedPreferencesEncryptionUtil {

    /**
     * The class has only static methods, so no instance is ever needed.
     */
    private SharedPreferencesEncryptionUtil() {}

    private static final String ENCODING = "UTF8";

    private static final String CIPHER = "DES";

    /**
     * DESKeySpec uses only the first 8 bytes of this string's encoding as the key.
     */
    private static final String SECRET = SharedPreferencesEncryptionUtil.class.getSimpleName() + "E$E$E$";

    public static String encrypt(String str) throws SharedPrefsEncryptionException {
        try{
            DESKeySpec keySpec = new DESKeySpec(SECRET.getBytes(ENCODING));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(CIPHER);
            SecretKey key = keyFactory.generateSecret(keySpec);

            // A null str throws NullPointerException here; that type is not caught below, so it
            // escapes without being wrapped.
            byte[] cleartext = str.getBytes(ENCODING);

            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, key);

            byte[] enc = cipher.doFinal(cleartext);
            // Base64.DEFAULT breaks long output into lines and adds a trailing newline; decrypt
            // decodes with the same flag, so it accepts this form.
            return Base64.encodeToString(enc, Base64.DEFAULT);

        }catch (InvalidKeyException | UnsupportedEncodingException | NoSuchAlgorithmException | IllegalBlockSizeException | InvalidKeySpecException | NoSuchPaddingException | BadPaddingException e){
            // The second argument is the caught exception's own cause, not the exception itself,
            // so it may be null.
            throw new SharedPrefsEncryptionException(e.getMessage(), e.getCause());
        }
    }

    public static String decrypt(String str) throws SharedPrefsEncryptionException {
        try {
            // Malformed Base64 makes decode throw IllegalArgumentException, which is not in the
            // catch list and so propagates unwrapped.
            byte[] data = Base64.decode(str, Base64.DEFAULT);

            DESKeySpec keySpec = new DESKeySpec(SECRET.getBytes(ENCODING));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(CIPHER);
            SecretKey key = keyFactory.generateSecret(keySpec);

            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.DECRYPT_MODE, key);

            byte[] text = cipher.doFinal(data);
            // Decodes the bytes with the platform default charset, not ENCODING.
            return new String(text);

        }catch(NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException | InvalidKeySpecException | UnsupportedEncodingException e){
            // Logs the message at debug level before rethrowing; encrypt rethrows without logging.
            Timber.d(e.getMessage());
            throw new SharedPrefsEncryptionException(e.getMessage(), e.getCause());
        }
    }
}
