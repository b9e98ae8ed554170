package com.jalsato.rxflux.util;

/**
 * How much the dispatcher logs: NONE logs nothing, FULL logs every action and store change it
 * posts.
 */
public enum LogLevel {
    NONE,
    FULL
}
