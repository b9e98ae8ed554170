/*
 * Supplies MultipleUpgradeOptionsExperiment objects: get builds one with the no-argument
 * constructor, runs the held members injector over it and returns it, so each call yields a new
 * instance with its fields filled.
 */
package com.melnoren.android.labs;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MultipleUpgradeOptionsExperiment_Factory implements Factory<MultipleUpgradeOptionsExperiment> {
  private final MembersInjector<MultipleUpgradeOptionsExperiment> membersInjector;

  public MultipleUpgradeOptionsExperiment_Factory(
      MembersInjector<MultipleUpgradeOptionsExperiment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public MultipleUpgradeOptionsExperiment get() {
    MultipleUpgradeOptionsExperiment instance = new MultipleUpgradeOptionsExperiment();
    // Injection runs before the return, so callers never receive an experiment whose injected
    // fields are still unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MultipleUpgradeOptionsExperiment> create(
      MembersInjector<MultipleUpgradeOptionsExperiment> membersInjector) {
    return new MultipleUpgradeOptionsExperiment_Factory(membersInjector);
  }
}
