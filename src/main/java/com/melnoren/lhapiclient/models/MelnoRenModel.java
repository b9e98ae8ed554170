/*
 * Marker interface with no methods, implemented by the model classes.
 */
package com.melnoren.lhapiclient.models;

public interface MelnoRenModel {
}
