/*
 * Shows institutions as RecyclerView rows and starts registration when a row is tapped. update
 * replaces the items and the search term together, while updateSearchTerm changes only the term.
 * Both rebind every row, and each row reads the shared activeQueryTerm when it formats the name. A
 * tap builds a connect link through RegistrationGateway on the IO dispatcher. Back on the main
 * thread, it either passes the link to the openUrlInSecureBrowser callback or shows a
 * DialogFactory error dialog.
 */
package com.melnoren.android.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.registration.RegistrationGateway
import com.melnoren.android.models.clean.Institution
import com.melnoren.android.ui.DialogFactory
import com.melnoren.android.ui.SimpleRecyclerViewAdapter
import com.melnoren.android.ui.SimpleViewHolder
import com.melnoren.android.utils.inflate
import com.melnoren.android.utils.makeTargetTextBold
import com.melnoren.android.utils.showSafely
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstitutionSearchAdapter(
    private val activity: AppCompatActivity,
    private val openUrlInSecureBrowser: (url: String) -> Unit
) : SimpleRecyclerViewAdapter() {

    /**
     * Every view holder reads this at bind time, so a change shows only after
     * notifyDataSetChanged.
     */
    private var activeQueryTerm = ""

    init {
        (activity.applicationContext as MelnoRenApp)
            .managerComponent
            .inject(this)
    }

    /**
     * Only the Institution class gets a factory, keyed by its class hash code, and it inflates
     * row_institution into the given parent.
     */
    override val factories = FactoryMapBuilder {
        put(Institution::class.hashCode()) {
            val view = activity.inflate(R.layout.row_institution, it)
            InstitutionViewHolder(view)
        }
    }.build()

    override val items = mutableListOf<Any>()

    @Inject
    internal lateinit var dialogFactory: DialogFactory

    @Inject
    internal lateinit var featureStore: FeatureStore

    @Inject
    internal lateinit var registrationGateway: RegistrationGateway

    /**
     * Clearing before adding leaves exactly the new institutions, and an empty list leaves the
     * adapter with no rows.
     */
    fun update(updatedInstitutions: List<Institution>, activeQueryTerm: String) {
        this.items.clear()
        this.items.addAll(updatedInstitutions)
        this.activeQueryTerm = activeQueryTerm
        notifyDataSetChanged()
    }

    /**
     * Keeps the current items but rebinds them all, so each name is formatted with the new term.
     */
    fun updateSearchTerm(activeQueryTerm: String) {
        this.activeQueryTerm = activeQueryTerm
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    inner class InstitutionViewHolder(view: View) : SimpleViewHolder<Institution>(view) {

        private val container: LinearLayout = view.findViewById(R.id.container)
        private val institutionIcon: ImageView = view.findViewById(R.id.institution_icon)
        private val institutionName: TextView = view.findViewById(R.id.institution_name)

        override fun onBind(item: Institution) {
            setInstitutionIcon(item)

            container.setOnClickListener {
                openRegistrationForm(item)
            }

            highlightSearchTerm(item)
        }

        private fun highlightSearchTerm(institution: Institution) {
            institutionName.text =
                institution.name.makeTargetTextBold(activeQueryTerm)
        }

        private fun setInstitutionIcon(institution: Institution) {
            // Recommended institutions get the priority bank icon and all others get the regular
            // one.
            val iconDrawable = if (institution.isRecommended) {
                R.drawable.icon_bank_priority
            } else {
                R.drawable.icon_bank_regular
            }

            institutionIcon.setImageDrawable(ContextCompat.getDrawable(activity, iconDrawable))
        }

        private fun openRegistrationForm(institution: Institution) {
            openConnectLiteRegistrationForm(institution)
        }

        // Builds the connect link off the main thread, then opens it or shows an error on the main thread.
        private fun openConnectLiteRegistrationForm(institution: Institution) {
            GlobalScope.launch(Dispatchers.IO) {
                // When connectURL yields no value, authUrl stays null and the gateway is not
                // called. The link is built with a fixed return URL.
                val authUrl = institution.connectURL.orNull()?.let { connectUrl ->
                    registrationGateway.generateConnectLink(
                        connectUrl,
                        "https://www.connect-return.example/static/connect-success"
                    )
                }

                // The dialog and the browser callback touch the UI, so they run on the main thread
                // after the gateway call.
                withContext(Dispatchers.Main) {
                    if (authUrl == null) {
                        dialogFactory.generalErrorDialog(activity).showSafely()
                        return@withContext
                    }
                    openUrlInSecureBrowser(authUrl)
                }
            }
        }
    }
}
