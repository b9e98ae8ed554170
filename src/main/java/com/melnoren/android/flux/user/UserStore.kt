/*
 * Keeps the signed-in user's state for a flux-style store. It reacts to dispatched user actions,
 * updates in-memory fields and persisted preferences, and passes the user id to Firebase,
 * messaging and Crashlytics. Each action carries its payload in a data map, and a branch reads
 * only the keys that are present, so a partial action updates only the matching fields. A change
 * tagged with ID is posted after every recognized action.
 */
package com.melnoren.android.flux.user

import com.melnoren.android.appsflyer.AppsFlyerClient
import com.melnoren.android.commons.EnvironmentSupplier
import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.firebase.IFirebaseClient
import com.melnoren.android.flux.error.Error
import com.melnoren.android.flux.features.FeatureActionCreator
import com.melnoren.android.messaging.MessagingClient
import com.melnoren.android.models.SignUpInfo
import com.melnoren.android.models.clean.User
import com.melnoren.android.utils.DelegatedProperty
import com.melnoren.android.utils.logExceptionSafely
import com.melnoren.android.utils.setUserIdentifierSafely
import com.google.common.base.Optional
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.store.RxStore
import com.jalsato.rxflux.store.RxStoreChange
import kotlinx.coroutines.Deferred
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserStore @Inject constructor(
    dispatcher: Dispatcher,
    private var featureActionCreator: FeatureActionCreator,
    private var preferences: MelnoRenSharedPreferences,
    private var firebaseClient: IFirebaseClient,
    private var appsFlyerClient: AppsFlyerClient,
    private val messagingClient: MessagingClient,
    private val envSupplier: EnvironmentSupplier,
    private var crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance(),
) : RxStore(dispatcher) {

    companion object {
        const val ID = "UserStore"
    }

    /**
     * Only get_user and do_sign_up replace this; sign_in leaves it untouched.
     */
    var user: Optional<User> = Optional.absent()

    /**
     * Set only by check_existing_user, and neither initialize nor clearStore resets it, so it
     * keeps the last checked value across sign-out.
     */
    private var userExists = false

    // Backed by the persisted flag in preferences
    var isPasswordResetInitiated: Boolean by DelegatedProperty(preferences::lastPasswordResetInitiated)

    var signInError: Optional<Error> = Optional.absent()

    var signUpInfo: SignUpInfo? = null

    var isSignUpComplete: Boolean = false

    var signUpError: Optional<Error> = Optional.absent()

    var passwordResetError: Optional<Error> = Optional.absent()

    /**
     * Running initialize here makes signUpInfo start as a fresh SignUpInfo rather than null.
     */
    init {
        initialize()
    }

    /**
     * Also clears passwordResetError, so starting a new sign-up drops any earlier reset failure.
     */
    fun resetSignUp() {
        signUpInfo = SignUpInfo()
        isSignUpComplete = false
        signUpError = Optional.absent()
        passwordResetError = Optional.absent()
    }

    private fun initialize() {
        signInError = Optional.absent()
        user = Optional.absent()
        passwordResetError = Optional.absent()
        resetSignUp()
    }

    /**
     * initialize only resets in-memory fields, so the persisted flags are cleared here. The stored
     * user id is not cleared here; sign_out clears it through handleUserChanged before calling
     * this.
     */
    fun clearStore() {
        initialize()
        preferences.lastIsVerified = false
        preferences.lastPasswordResetInitiated = false
    }

    override fun onRxAction(action: RxAction) {
        // An action with no type returns without posting a change.
        when (action.type ?: return) {
            "check_existing_user" -> {
                if (action.data.containsKey("user_exists")) {
                    userExists = action.data["user_exists"] as Boolean
                }
            }
            "get_user" -> {
                if (action.data.containsKey("user")) {
                    val newUser: User = action.data["user"] as User
                    storeUser(newUser)
                    handleUserChanged(newUser)
                    storeCrashlytics(newUser)
                    refreshFeatures()
                }
            }
            "sign_in" -> {
                if (action.data.containsKey("user")) {
                    val newUser: User = action.data["user"] as User
                    // The persisted flag is written before the check so that a sign-in with a
                    // pending password reset skips the feature refresh. handleUserChanged then
                    // writes the same value again.
                    isPasswordResetInitiated = newUser.isPasswordResetInitiated
                    if (!isPasswordResetInitiated) {
                        refreshFeatures()
                    }
                    handleUserChanged(newUser)
                    storeCrashlytics(newUser)
                }

                // The same feature list goes both to the feature action creator and to AppsFlyer.
                if (action.data.containsKey("features")) {
                    @Suppress("UNCHECKED_CAST")
                    val features = action.data["features"] as List<String>
                    featureActionCreator.setUserFeatures(features)
                    appsFlyerClient.onUserFeaturesChanged(features)
                }

                if (action.data.containsKey("sign_in_error")) {
                    signInError = Optional.of(action.data["sign_in_error"] as Error)
                }
            }
            "sign_out" -> {
                handleUserChanged(null)
                clearStore()
            }
            "reset_password" -> {
                if (action.data.containsKey("reset_password_error")) {
                    @Suppress("UNCHECKED_CAST")
                    val error = action.data["reset_password_error"] as Optional<Error>
                    passwordResetError = error
                }
            }
            "do_sign_up" -> {
                if (action.data.containsKey("user")) {
                    val newUser = action.data["user"] as User
                    storeUser(newUser)
                    handleUserChanged(newUser)
                    storeCrashlytics(newUser)
                }

                if (action.data.containsKey("sign_up_complete")) {
                    // Features are refreshed only when the flag is true; a false value just
                    // records that sign-up is still incomplete.
                    isSignUpComplete = action.data["sign_up_complete"] as Boolean
                    if (isSignUpComplete) {
                        refreshFeatures()
                    }
                }

                if (action.data.containsKey("sign_up_error")) {
                    signUpError = Optional.of(action.data["sign_up_error"] as Error)
                }
            }
            else -> return
        }

        // Reached only by the handled action types, because the else branch returns first.
        postChange(RxStoreChange(ID, action))
    }

    private fun storeUser(newUser: User?) {
        user = Optional.fromNullable(newUser)
    }

    private fun handleUserChanged(newUser: User?) {
        // With a null user, as on sign_out, the stored id becomes empty and the reset flag becomes
        // false.
        preferences.lastUserId = newUser?.userId.orEmpty()
        isPasswordResetInitiated = newUser?.isPasswordResetInitiated ?: false

        // Null is forwarded as is to both clients when there is no user.
        firebaseClient.setUserId(newUser?.userId)
        messagingClient.setUserId(newUser?.userId)
        messagingClient.setUserEnvironment(envSupplier.getCurrent())
    }

    /**
     * When the user has no id, a NullUserIdException is logged instead of setting an identifier.
     */
    private fun storeCrashlytics(newUser: User) {
        if (newUser.userId == null) {
            crashlytics.logExceptionSafely(NullUserIdException())
        } else {
            crashlytics.setUserIdentifierSafely(newUser.userId!!)
        }
    }

    /**
     * Callers in this store ignore the returned Deferred, so the refresh runs without being
     * awaited.
     */
    private fun refreshFeatures(): Deferred<Unit> = featureActionCreator.refresh()

    /**
     * Returns false until a check_existing_user action carrying user_exists arrives.
     */
    fun userExists(): Boolean = userExists
}
