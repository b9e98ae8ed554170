/*
 * Fills a SignInFormActivity's injected fields from providers. It first runs the
 * BlueFormBaseActivity injector on the same instance, then makes one provider.get() call for each
 * of the five fields. The constructor and the static create factory take the same six arguments in
 * the same order, so each provider must be passed in its matching position. Each injectMembers
 * call asks the providers again, so whether the activity gets a shared object or a new one depends
 * on how each provider supplies it.
 */
package com.melnoren.android.activities.form.signin;

import com.melnoren.android.activities.form.BlueFormBaseActivity;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFormActivity_MembersInjector
    implements MembersInjector<SignInFormActivity> {
  /**
   * Injects the fields declared in BlueFormBaseActivity, so the base fields are populated before
   * the five subclass fields are set.
   */
  private final MembersInjector<BlueFormBaseActivity> supertypeInjector;
  private final Provider<IAuthManager> authManagerProvider;
  private final Provider<UserStore> userStoreProvider;
  private final Provider<MelnoRenSharedPreferences> preferencesProvider;
  private final Provider<UserActionCreator> userActionCreatorProvider;
  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  public SignInFormActivity_MembersInjector(MembersInjector<BlueFormBaseActivity> supertypeInjector,
      Provider<IAuthManager> authManagerProvider, Provider<UserStore> userStoreProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    this.supertypeInjector = supertypeInjector;
    this.authManagerProvider = authManagerProvider;
    this.userStoreProvider = userStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.userActionCreatorProvider = userActionCreatorProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
  }

  @Override
  public void injectMembers(SignInFormActivity instance) {
    // A null instance fails with a NullPointerException before any injector or provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The fields are filled in a fixed order, one provider call each; if a provider throws, the
    // fields after it stay unset.
    instance.authManager = authManagerProvider.get();
    instance.userStore = userStoreProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.userActionCreator = userActionCreatorProvider.get();
    instance.loggingActionCreator = loggingActionCreatorProvider.get();
  }

  public static MembersInjector<SignInFormActivity> create(MembersInjector<BlueFormBaseActivity> supertypeInjector,
      Provider<IAuthManager> authManagerProvider, Provider<UserStore> userStoreProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    return new SignInFormActivity_MembersInjector(supertypeInjector, authManagerProvider, userStoreProvider, preferencesProvider, userActionCreatorProvider, loggingActionCreatorProvider);
  }
}
