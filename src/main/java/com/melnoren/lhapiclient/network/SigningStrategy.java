/*
 * Enumerates three signing strategy values: NONE, OAUTH and LOGGING.
 */
package com.melnoren.lhapiclient.network;

public enum SigningStrategy {
    NONE,
    OAUTH,
    LOGGING
}
