/*
 * Builds the ExperimentService binding from three experiment objects. get() pulls a
 * ShareTransactionExperiment, a BudgetItemDueDatesExperiment and a
 * MultipleUpgradeOptionsExperiment from their providers and passes them to
 * ManagerModule.providesExperimentService. The providers are only stored until get() runs, so the
 * experiments are not resolved until a service is requested, and each get() asks every provider
 * again. A null service is rejected with NullPointerException.
 */
package com.melnoren.android.modules;

import com.melnoren.android.labs.BudgetItemDueDatesExperiment;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.labs.MultipleUpgradeOptionsExperiment;
import com.melnoren.android.labs.ShareTransactionExperiment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesExperimentServiceFactory implements Factory<ExperimentService> {
  private final ManagerModule module;

  private final Provider<ShareTransactionExperiment> shareExperimentProvider;

  private final Provider<BudgetItemDueDatesExperiment> budgetItemDueDatesExperimentProvider;

  private final Provider<MultipleUpgradeOptionsExperiment> multipleUpgradeOptionsExperimentProvider;

  /**
   * Stores the module and the three providers without calling any of them, so nothing is resolved
   * at construction.
   */
  public ManagerModule_ProvidesExperimentServiceFactory(
      ManagerModule module,
      Provider<ShareTransactionExperiment> shareExperimentProvider,
      Provider<BudgetItemDueDatesExperiment> budgetItemDueDatesExperimentProvider,
      Provider<MultipleUpgradeOptionsExperiment> multipleUpgradeOptionsExperimentProvider) {
    this.module = module;
    this.shareExperimentProvider = shareExperimentProvider;
    this.budgetItemDueDatesExperimentProvider = budgetItemDueDatesExperimentProvider;
    this.multipleUpgradeOptionsExperimentProvider = multipleUpgradeOptionsExperimentProvider;
  }

  @Override
  public ExperimentService get() {
    // The arguments are evaluated left to right: share, then due dates, then upgrade options. If
    // an earlier provider throws, the later providers and the module method are never called.
    ExperimentService provided = module.providesExperimentService(
        shareExperimentProvider.get(),
        budgetItemDueDatesExperimentProvider.get(),
        multipleUpgradeOptionsExperimentProvider.get());
    // A null service is rejected only after all three experiments have been obtained.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ExperimentService> create(
      ManagerModule module,
      Provider<ShareTransactionExperiment> shareExperimentProvider,
      Provider<BudgetItemDueDatesExperiment> budgetItemDueDatesExperimentProvider,
      Provider<MultipleUpgradeOptionsExperiment> multipleUpgradeOptionsExperimentProvider) {
    return new ManagerModule_ProvidesExperimentServiceFactory(
        module,
        shareExperimentProvider,
        budgetItemDueDatesExperimentProvider,
        multipleUpgradeOptionsExperimentProvider);
  }
}
