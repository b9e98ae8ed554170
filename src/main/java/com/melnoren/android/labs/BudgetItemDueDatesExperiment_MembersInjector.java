/*
 * Fills the dependency fields of a BudgetItemDueDatesExperiment for Dagger. injectMembers first
 * hands the instance to the injector for AbstractBudgetItemDueDatesExperiment. It then assigns a
 * date formatter, a logging action creator, a document store and a document action creator, each
 * taken from its own Provider at the moment of injection. The static create method builds the
 * injector from the supertype injector and the four providers.
 */
package com.melnoren.android.labs;

import com.melnoren.android.flux.document.DocumentActionCreator;
import com.melnoren.android.flux.document.DocumentStore;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.utils.DateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BudgetItemDueDatesExperiment_MembersInjector implements MembersInjector<BudgetItemDueDatesExperiment> {
  /**
   * Injector for the fields declared on AbstractBudgetItemDueDatesExperiment; injectMembers runs
   * it before any of this class's own assignments.
   */
  private final MembersInjector<AbstractBudgetItemDueDatesExperiment> supertypeInjector;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private final Provider<DocumentStore> documentStoreProvider;

  private final Provider<DocumentActionCreator> documentActionCreatorProvider;

  public BudgetItemDueDatesExperiment_MembersInjector(
      MembersInjector<AbstractBudgetItemDueDatesExperiment> supertypeInjector,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<DocumentStore> documentStoreProvider,
      Provider<DocumentActionCreator> documentActionCreatorProvider) {
    this.supertypeInjector = supertypeInjector;
    this.dateFormatterProvider = dateFormatterProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    this.documentStoreProvider = documentStoreProvider;
    this.documentActionCreatorProvider = documentActionCreatorProvider;
  }

  @Override
  public void injectMembers(BudgetItemDueDatesExperiment instance) {
    // A null target is rejected before the supertype injector or any provider is touched, so
    // nothing is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass part is filled first, so by the time the four subclass fields are set the
    // inherited fields already hold their values.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether two experiments share one formatter depends
    // on the provider's scope and not on this class.
    instance.dateFormatter = dateFormatterProvider.get();
    instance.loggingActionCreator = loggingActionCreatorProvider.get();
    instance.documentStore = documentStoreProvider.get();
    instance.documentActionCreator = documentActionCreatorProvider.get();
  }

  public static MembersInjector<BudgetItemDueDatesExperiment> create(
      MembersInjector<AbstractBudgetItemDueDatesExperiment> supertypeInjector,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<DocumentStore> documentStoreProvider,
      Provider<DocumentActionCreator> documentActionCreatorProvider) {
    return new BudgetItemDueDatesExperiment_MembersInjector(supertypeInjector, dateFormatterProvider, loggingActionCreatorProvider, documentStoreProvider, documentActionCreatorProvider);
  }
}
