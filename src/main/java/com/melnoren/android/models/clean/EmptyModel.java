package com.melnoren.android.models.clean;

/**
 * An empty object for times where we need to make a request but don't care about
 * any response parameters.
 */
public class EmptyModel implements ICleanModel {
}
