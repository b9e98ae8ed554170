/*
 * Marker type for action outcomes, implemented by Success and Failure.
 */
package com.melnoren.android.flux

interface ActionResult
