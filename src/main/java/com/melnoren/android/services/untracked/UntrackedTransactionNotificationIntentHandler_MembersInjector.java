/*
 * Fills the service field of an UntrackedTransactionNotificationIntentHandler that already exists,
 * instead of constructing one. injectMembers resolves the provider and hands the result to
 * injectService.
 */
package com.melnoren.android.services.untracked;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UntrackedTransactionNotificationIntentHandler_MembersInjector implements MembersInjector<UntrackedTransactionNotificationIntentHandler> {
  private final Provider<UntrackedTransactionNotificationService> serviceProvider;

  public UntrackedTransactionNotificationIntentHandler_MembersInjector(
      Provider<UntrackedTransactionNotificationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<UntrackedTransactionNotificationIntentHandler> create(
      Provider<UntrackedTransactionNotificationService> serviceProvider) {
    return new UntrackedTransactionNotificationIntentHandler_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(UntrackedTransactionNotificationIntentHandler instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(UntrackedTransactionNotificationIntentHandler instance,
      UntrackedTransactionNotificationService service) {
    // Writes the field directly with no null check, so the field must stay visible to this
    // package, and each call overwrites any earlier value.
    instance.service = service;
  }
}
