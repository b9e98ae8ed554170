/*
 * Holds one string constant naming the credentials form schema.
 */
package com.melnoren.android.models.bankconnect;

public interface FidoSchema {
    String CREDENTIALS = "urn:melnoren:bank-connect:schema:form:registration:credentials";
}
