/*
 * Greeting screen that addresses the user by first name when the user store holds one. Otherwise
 * it shows a generic greeting.
 */
package com.melnoren.android.activities.firstsession

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.melnoren.android.R
import com.melnoren.android.flux.user.UserStore
import com.melnoren.android.models.clean.User
import javax.inject.Inject

class HelloActivity : AbstractFirstSessionActivity() {

    @Inject
    internal lateinit var userStore: UserStore

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, HelloActivity::class.java)
                    .forScreenName("fourwallswalkthrough.hello")
        }
    }

    private val user: User?
        get() {
            // Null when the store has no user yet, which leads to the generic greeting below.
            return userStore.user.orNull()
        }

    private val firstName: String?
        get() {
            return user?.firstName
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The store must be injected before super.onCreate, because greeting is read during
        // creation.
        managerComponent.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_hello)
        findViewById<TextView>(R.id.title1).text = greeting
    }

    private val greeting: String
        get() {
            // Both null and an empty first name fall through to the generic text, so the greeting
            // never shows a blank name.
            return if (firstName.isNullOrEmpty()) {
                getString(R.string.hey_there)
            } else {
                getString(R.string.hello_title1, firstName)
            }
        }
}
