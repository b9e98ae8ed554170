/*
 * Nested error model: a reason, optional description, sub-errors and a remediation.
 */
package com.melnoren.android.models.clean

class Error(val reason: String,
            val description: String?,
            val details: List<Error>,
            val remediation: ErrorRemediation): ICleanModel
