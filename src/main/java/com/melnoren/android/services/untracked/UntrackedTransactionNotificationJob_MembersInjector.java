/*
 * Injects the service field into an existing UntrackedTransactionNotificationJob. injectMembers
 * resolves a service from the provider, and injectService assigns it.
 */
package com.melnoren.android.services.untracked;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UntrackedTransactionNotificationJob_MembersInjector implements MembersInjector<UntrackedTransactionNotificationJob> {
  private final Provider<UntrackedTransactionNotificationService> serviceProvider;

  public UntrackedTransactionNotificationJob_MembersInjector(
      Provider<UntrackedTransactionNotificationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<UntrackedTransactionNotificationJob> create(
      Provider<UntrackedTransactionNotificationService> serviceProvider) {
    return new UntrackedTransactionNotificationJob_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(UntrackedTransactionNotificationJob instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(UntrackedTransactionNotificationJob instance,
      UntrackedTransactionNotificationService service) {
    // Plain field assignment, so service must not be private. Each injectMembers call replaces the
    // earlier value with whatever the provider returns at that moment.
    instance.service = service;
  }
}
