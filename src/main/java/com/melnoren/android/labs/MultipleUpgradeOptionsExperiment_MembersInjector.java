/*
 * Fills the loggingActionCreator field of a MultipleUpgradeOptionsExperiment from a Provider when
 * Dagger injects it. A factory holding this injector, such as
 * MultipleUpgradeOptionsExperiment_Factory, calls injectMembers right after construction. The
 * static create method builds the injector from that provider.
 */
package com.melnoren.android.labs;

import com.melnoren.android.flux.logging.LoggingActionCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleUpgradeOptionsExperiment_MembersInjector implements MembersInjector<MultipleUpgradeOptionsExperiment> {
  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  public MultipleUpgradeOptionsExperiment_MembersInjector(
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
  }

  @Override
  public void injectMembers(MultipleUpgradeOptionsExperiment instance) {
    if (instance == null) {
      // A null instance throws before the provider is asked for a LoggingActionCreator, so no
      // dependency is fetched for it.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loggingActionCreator = loggingActionCreatorProvider.get();
  }

  public static MembersInjector<MultipleUpgradeOptionsExperiment> create(
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    return new MultipleUpgradeOptionsExperiment_MembersInjector(loggingActionCreatorProvider);
  }
}
