/*
 * Builds EngagementLogger objects for Dagger from a provider of a list of LoggingTarget values.
 * Each get() resolves the list and passes it to the constructor. create() wraps the provider, and
 * newEngagementLogger() takes a list that is already built.
 */
package com.melnoren.android.flux.logging;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class EngagementLogger_Factory implements Factory<EngagementLogger> {
  private final Provider<List<? extends LoggingTarget>> targetsProvider;

  public EngagementLogger_Factory(Provider<List<? extends LoggingTarget>> targetsProvider) {
    this.targetsProvider = targetsProvider;
  }

  @Override
  public EngagementLogger get() {
    return provideInstance(targetsProvider);
  }

  public static EngagementLogger provideInstance(
      Provider<List<? extends LoggingTarget>> targetsProvider) {
    return new EngagementLogger(targetsProvider.get());
  }

  public static EngagementLogger_Factory create(
      Provider<List<? extends LoggingTarget>> targetsProvider) {
    return new EngagementLogger_Factory(targetsProvider);
  }

  /**
   * The list is passed on as given, and no copy is made here.
   */
  public static EngagementLogger newEngagementLogger(List<? extends LoggingTarget> targets) {
    return new EngagementLogger(targets);
  }
}
