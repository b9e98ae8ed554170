/*
 * ActionResult that carries an exception as a public property.
 */
package com.melnoren.android.flux

class Failure(val exception: Exception) : ActionResult
