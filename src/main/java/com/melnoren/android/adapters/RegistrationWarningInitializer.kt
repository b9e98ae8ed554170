/*
 * Contract for code that sets itself up from a given Registration.
 */
package com.melnoren.android.adapters

import com.melnoren.android.models.clean.Registration

interface RegistrationWarningInitializer {
    fun initialize(registration: Registration)
}
