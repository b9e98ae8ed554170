/*
 * Remediation options for an error: an update URI, a reestablish form or a fix URL, each optional.
 */
package com.melnoren.android.models.clean

import java.net.URI

class ErrorRemediation(val updateUrl: URI?,
                       val reestablishForm: FidoForm?,
                       val fixUrl: String?): ICleanModel
