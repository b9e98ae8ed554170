/*
 * Dagger members injector for InAppMessagingService. It keeps one AnimationSpeed provider, and
 * injectMembers rejects a null instance with NullPointerException before assigning the speed field
 * from that provider.
 */
package com.melnoren.android.commons;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppMessagingService_MembersInjector implements MembersInjector<InAppMessagingService> {
  private final Provider<AnimationSpeed> speedProvider;

  public InAppMessagingService_MembersInjector(Provider<AnimationSpeed> speedProvider) {
    this.speedProvider = speedProvider;
  }

  @Override
  public void injectMembers(InAppMessagingService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection call.
    instance.speed = speedProvider.get();
  }

  public static MembersInjector<InAppMessagingService> create(Provider<AnimationSpeed> speedProvider) {
    return new InAppMessagingService_MembersInjector(speedProvider);
  }
}
