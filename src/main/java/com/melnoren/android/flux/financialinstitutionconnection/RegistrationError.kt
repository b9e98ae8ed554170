/*
 * Holds a registration error message and an optional Uri, null by default.
 */
package com.melnoren.android.flux.financialinstitutionconnection

import android.net.Uri

data class RegistrationError(val message: String, val uri: Uri? = null)
