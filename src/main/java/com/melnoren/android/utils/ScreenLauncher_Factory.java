/*
 * Supplies ScreenLauncher objects for Dagger, each built around an UpgradeScreenRedesignExperiment
 * taken from the stored provider. get() delegates to the static provideInstance, which asks the
 * provider for a value on each call, so every get builds a new ScreenLauncher. create wraps a
 * provider in a new factory, and newScreenLauncher builds directly from an experiment already in
 * hand.
 */
package com.melnoren.android.utils;

import com.melnoren.android.splittest.UpgradeScreenRedesignExperiment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenLauncher_Factory implements Factory<ScreenLauncher> {
  private final Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider;

  public ScreenLauncher_Factory(
      Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider) {
    this.upgradeScreenRedesignExperimentProvider = upgradeScreenRedesignExperimentProvider;
  }

  @Override
  public ScreenLauncher get() {
    return provideInstance(upgradeScreenRedesignExperimentProvider);
  }

  public static ScreenLauncher provideInstance(
      Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider) {
    return new ScreenLauncher(upgradeScreenRedesignExperimentProvider.get());
  }

  public static ScreenLauncher_Factory create(
      Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider) {
    return new ScreenLauncher_Factory(upgradeScreenRedesignExperimentProvider);
  }

  public static ScreenLauncher newScreenLauncher(
      UpgradeScreenRedesignExperiment upgradeScreenRedesignExperiment) {
    return new ScreenLauncher(upgradeScreenRedesignExperiment);
  }
}
