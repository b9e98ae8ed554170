/*
 * Decides which fetched client message, if any, should be shown. A fetch action offers a message,
 * which becomes messageToShow only if it has an id and both dates, today falls within them, and
 * its id has not been recorded as seen. Viewing records the id and clears the message, while
 * remind-me-later only clears it. Every handled action posts a change tagged with ID.
 */
package com.melnoren.android.flux.clientmessaging

import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.utils.DelegatedProperty
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.store.RxStore
import com.jalsato.rxflux.store.RxStoreChange
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClientMessageStore @Inject constructor(
    sharedPrefs: MelnoRenSharedPreferences,
    dispatcher: Dispatcher
) : RxStore(dispatcher) {

    companion object {
        const val ID = "ClientMessageStore"
    }

    var messageToShow: ClientMessage? = null
        private set

    /**
     * Collection of seen message ids, read and written through the messageHasBeenSeen property of
     * the shared preferences.
     */
    private var messages by DelegatedProperty(
         sharedPrefs::messageHasBeenSeen
    )

    override fun onRxAction(action: RxAction) {
        when (action.type ?: return) {
            ClientMessageActions.FETCH_MESSAGE -> {
                val data = action.data
                if (data.containsKey(ClientMessageKeys.MESSAGE)) {
                    val message = data[ClientMessageKeys.MESSAGE] as ClientMessage?
                    onMessageFetched(message)
                }
            }
            ClientMessageActions.STORE_MESSAGE_AFTER_VIEW -> onMessageShown()
            ClientMessageActions.REMIND_ME_LATER -> onRemindMeLater()
            else -> return
        }

        postChange(RxStoreChange(ID, action))
    }

    private fun shouldShow(message: ClientMessage?): Boolean {
        val id = message?.id ?: return false
        val startDate = message.start_date ?: return false
        val endDate = message.end_date ?: return false
        if (endDate.isEmpty() || startDate.isEmpty()) return false
        // Today and both bounds are compared as yyyy-MM-dd strings, whose text order matches date
        // order, so this relies on the server sending the same format; both ends are inclusive.
        val dateNowStr = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        return !hasShown(id) && startDate <= dateNowStr && dateNowStr <= endDate
    }

    private fun onMessageShown() {
        // Only a message currently held is recorded; viewing with nothing held just leaves it
        // null.
        messageToShow?.id?.let { messages += it }
        messageToShow = null
    }

    private fun hasShown(messageId: String) = messageId in messages

    private fun onMessageFetched(message: ClientMessage?) {
        // A message that fails the check leaves any earlier messageToShow in place.
        if (shouldShow(message)) {
            messageToShow = message
        }
    }

    private fun onRemindMeLater() {
        messageToShow = null
    }
}
