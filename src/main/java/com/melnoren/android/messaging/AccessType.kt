/*
 * Membership tier of a user, sent to the messaging client as a tag.
 */
package com.melnoren.android.messaging

enum class AccessType {
    PLUS, FREE
}
