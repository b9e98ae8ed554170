/*
 * Represents one money transaction as an immutable value that supports case-insensitive text
 * search and can be passed between Android components as a Parcelable. A lowercase, tab-joined
 * search string is built once at construction from the account id, formatted amount, check number,
 * merchant and note. writeToParcel and createFromParcel must handle the fields in the same order,
 * or values land in the wrong properties.
 */
package com.melnoren.android.models.clean

import android.os.Parcel
import android.os.Parcelable
import com.melnoren.android.utils.toCurrency
import java.util.Date

data class Transaction @JvmOverloads constructor(val urn: String,
                       val date: Date,
                       val amount: Long,
                       val merchant: String,
                       val checkNumber: String,
                       val note: String,
                       val accountId: String? = null,
                       val budgetItemUrns: List<String> = emptyList(),
                       val amounts: List<Int> = emptyList()): ICleanModel, Parcelable {

    /**
     * A null account id contributes an empty field, and the date is not part of the searchable
     * text.
     */
    private val searchText = listOf(accountId ?: "", amount.toCurrency(true), checkNumber, merchant, note).joinToString("\t").toLowerCase()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(urn)
            writeLong(date.time)
            writeLong(amount)
            writeString(merchant)
            writeString(checkNumber)
            writeString(note)
            writeString(accountId)
            writeStringList(budgetItemUrns)
            writeList(amounts)
        }
    }

    /**
     * Substring test on the precomputed text, so an empty term matches every transaction.
     */
    fun matches(term: String) = searchText.contains(term.toLowerCase())

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            with(parcel) {
                val urn = readString()
                val date = java.util.Date(readLong())
                val amount = readLong()
                val merchant = readString()
                val checkNumber = readString()
                val note = readString()
                val accountId = readString()
                val budgetItemUrns = createStringArrayList()
                val amounts = mutableListOf<Int>()
                readList(amounts as MutableList<Any?>, null)
                // Null strings read from the parcel become empty, except accountId, which stays
                // nullable.
                return Transaction(urn ?: "", date, amount, merchant ?: "", checkNumber ?: "", note ?: "",
                        accountId, budgetItemUrns ?: mutableListOf(), amounts)
            }
        }

        override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
    }
}
