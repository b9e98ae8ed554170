/*
 * Keeps the latest Ramsey Pro configuration from the dispatcher and exposes its groups, which are
 * empty when none is loaded. get_ramsey_pro_config sets it and sign_out clears it, and both post a
 * change tagged ID; other actions return without one.
 */
package com.melnoren.android.flux.ramseypro

import com.melnoren.android.models.RamseyProConfiguration
import com.melnoren.android.models.RamseyProGroup
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.store.RxStore
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RamseyProStore @Inject constructor(
        dispatcher: Dispatcher
) : RxStore(dispatcher) {

    companion object {
        const val ID = "RamseyProStore"
    }

    private var configuration: RamseyProConfiguration? = null

    val ramseyPros: List<RamseyProGroup> get() = configuration?.data?.content ?: listOf()

    override fun onRxAction(action: RxAction) {
        when (action.type) {
            "get_ramsey_pro_config" -> {
                // A missing key keeps the previous configuration but still posts a change, while a
                // key mapped to null clears it.
                if (action.data.containsKey("ramsey_pro_config"))
                    configuration = action.data["ramsey_pro_config"] as RamseyProConfiguration?
            }
            "sign_out" -> clearStore()
            else -> return
        }
        postChange(RxStoreChange(ID, action))
    }

    private fun clearStore() {
        configuration = null
    }
}
