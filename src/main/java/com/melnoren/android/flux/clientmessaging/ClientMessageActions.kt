/*
 * Action type strings shared by ClientMessageActionCreator and the when branches in
 * ClientMessageStore.
 */
package com.melnoren.android.flux.clientmessaging

object ClientMessageActions {
    const val STORE_MESSAGE_AFTER_VIEW = "store_message_after_view"
    const val FETCH_MESSAGE = "fetch_message"
    const val REMIND_ME_LATER = "remind_me_later"
}
