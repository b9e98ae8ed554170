/*
 * Fills the injectable fields of a ChangePasswordFormActivity from Dagger providers. The
 * GreenFormBaseActivity injector runs first, then the client, auth manager, user store and user
 * action creator are each taken from their own Provider. Only providers are held, so each
 * injectMembers call resolves them again. The activity calls this indirectly through its
 * component's inject(this) before super.onCreate.
 */
package com.melnoren.android.activities.form.password;

import com.melnoren.android.activities.form.GreenFormBaseActivity;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFormActivity_MembersInjector
    implements MembersInjector<ChangePasswordFormActivity> {
  /**
   * Covers the fields declared on GreenFormBaseActivity, so this class only assigns the four
   * declared on the password activity.
   */
  private final MembersInjector<GreenFormBaseActivity> supertypeInjector;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  /**
   * Stores the providers without calling them, so nothing is created until injectMembers runs.
   */
  public ChangePasswordFormActivity_MembersInjector(
      MembersInjector<GreenFormBaseActivity> supertypeInjector,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<UserStore> userStoreProvider,
      Provider<UserActionCreator> userActionCreatorProvider) {
    this.supertypeInjector = supertypeInjector;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.authManagerProvider = authManagerProvider;
    this.userStoreProvider = userStoreProvider;
    this.userActionCreatorProvider = userActionCreatorProvider;
  }

  @Override
  public void injectMembers(ChangePasswordFormActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, then the subclass fields in declaration order; if a
    // provider throws, the fields after it stay unset.
    supertypeInjector.injectMembers(instance);
    instance.hypermediaClient = hypermediaClientProvider.get();
    instance.authManager = authManagerProvider.get();
    instance.userStore = userStoreProvider.get();
    instance.userActionCreator = userActionCreatorProvider.get();
  }

  /**
   * Static factory with the same argument order as the constructor; a swapped provider of a
   * matching type would only show at injection time.
   */
  public static MembersInjector<ChangePasswordFormActivity> create(
      MembersInjector<GreenFormBaseActivity> supertypeInjector,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<UserStore> userStoreProvider,
      Provider<UserActionCreator> userActionCreatorProvider) {
    return new ChangePasswordFormActivity_MembersInjector(
        supertypeInjector,
        hypermediaClientProvider,
        authManagerProvider,
        userStoreProvider,
        userActionCreatorProvider);
  }
}
