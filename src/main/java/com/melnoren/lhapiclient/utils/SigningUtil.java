/*
 * Signs a request base string with ECDSA and returns the signature as a Base64 string. The key
 * arrives as Base64 text holding PKCS#8 bytes, which are decoded and parsed with the SpongyCastle
 * provider. computeSignature first hashes the base string with SHA-256, then sign builds a key and
 * signer and signs that digest. Checked exceptions are printed instead of thrown, and several
 * failure paths return null.
 */
package com.melnoren.lhapiclient.utils;

import com.melnoren.auth.oauth.SignatureBaseString;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

import org.apache.commons.codec.digest.DigestUtils;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.util.encoders.Base64;

public class SigningUtil {

	private static final String ALGORITHM = "ECDSA";
	private static final String SIGNATURE_INSTANCE_NAME = "SHA256with" + ALGORITHM;
	private static final BouncyCastleProvider BOUNCY_CASTLE_PROVIDER =
			new BouncyCastleProvider();

	/**
	 * The SHA-256 digest, not the raw text, is passed to a SHA256withECDSA signer, which hashes
	 * its input again. The base string is turned into bytes with the platform default charset.
	 */
	public static String computeSignature (final SignatureBaseString requestBaseString,
			final String keyString) {
		return sign(digest(requestBaseString.toString().getBytes()), keyString);
	}

	/**
	 * Returns null when the provider lacks the algorithm or the decoded bytes are not a valid
	 * PKCS#8 key, and sign passes that result on.
	 */
	public static PrivateKey createKeyFromString(final String keyString) {
		final PKCS8EncodedKeySpec keySpec = createKeySpec(keyString);
		PrivateKey toReturn = null;
		try {
			toReturn = KeyFactory.getInstance(ALGORITHM, BOUNCY_CASTLE_PROVIDER).generatePrivate(
					keySpec);
		} catch (final NoSuchAlgorithmException | InvalidKeySpecException e) {
			e.printStackTrace();
		}
		return toReturn;
	}

	private static byte[] digest(final byte[] message) {
		return DigestUtils.sha256(message);
	}

	/**
	 * A failure during update or sign gives null instead of a signature string.
	 */
	private static String sign(final byte[] message, final String keyString) {
		final PrivateKey key = createKeyFromString(keyString);
		final Signature signer = createSigner(key);
		final byte[] outputBytes;
		try {
			signer.update(message);
			outputBytes = signer.sign();
		} catch (final SignatureException e) {
			e.printStackTrace();
			return null;
		}
		return new String(Base64.encode(outputBytes));
	}

	private static Signature createSigner(final PrivateKey key) {
		final Signature toReturn = createSigner();
		try {
			toReturn.initSign(key);
		} catch (final InvalidKeyException e) {
			e.printStackTrace();
		}
		return toReturn;
	}

	private static Signature createSigner() {
		try {
			return Signature.getInstance(SIGNATURE_INSTANCE_NAME,
					BOUNCY_CASTLE_PROVIDER);
		} catch (final NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static PKCS8EncodedKeySpec createKeySpec(final String keyString) {
		return createKeySpec(decodeKeyString(keyString));
	}

	private static PKCS8EncodedKeySpec createKeySpec(final byte[] keyBytes) {
		return new PKCS8EncodedKeySpec(keyBytes);
	}

	/**
	 * The input must be Base64 text of the PKCS#8 key bytes.
	 */
	private static byte[] decodeKeyString(final String keyString) {
		return Base64.decode(keyString.getBytes());
	}

}
