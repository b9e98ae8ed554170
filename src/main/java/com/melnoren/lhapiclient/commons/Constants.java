/*
 * Shares the charset name used when decoding response streams as text.
 */
package com.melnoren.lhapiclient.commons;

public class Constants {
    public static final String UTF_8 = "UTF-8";
}
