/*
 * Names the JSON keys used for hypermedia link data and the field names written into POST bodies
 * as static string constants. Callers then share one spelling of each key, so renaming a value
 * here changes it for every caller that reads it.
 */
package com.melnoren.lhapiclient.commons;

/**
 * A class for storing generic strings used
 * around the client
 */
public class Keys {

    /* Hypermedia Related */
    public final static String LINKS = "_links";
    public final static String EMBEDDED = "_embedded";
    public final static String HREF = "href";
    public final static String FIELDS = "fields";
    public final static String METHOD = "method";
    public final static String TEMPLATED = "templated";
    public final static String DEPRECATION = "deprecation";
    public final static String TARGET = "target";
    public final static String URI = "uri";


    /* POST Body */
    public final static String REFRESH_TOKEN = "refresh_token";
    public final static String EMAIL = "email";
    public final static String PASSWORD = "password";
}
