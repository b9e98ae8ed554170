package com.melnoren.android.models.clean;

/**
 * Marker interface for clean models, such as Allocation.
 */
public interface ICleanModel {
}
