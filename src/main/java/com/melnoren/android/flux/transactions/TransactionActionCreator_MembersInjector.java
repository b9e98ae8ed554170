/*
 * Wires a TransactionActionCreator's collaborators into an existing instance. After the
 * RxActionCreator base injector has run, six fields are filled, one per provider: the API client,
 * the allocation and document stores, the document action creator, the feature store and a date
 * formatter. All six providers are resolved eagerly inside injectMembers, so any failure or heavy
 * work in a provider shows up at injection time rather than at first use. The instance is updated
 * in place and must be injected before it is used.
 */
package com.melnoren.android.flux.transactions;

import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.document.DocumentActionCreator;
import com.melnoren.android.flux.document.DocumentStore;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.jalsato.rxflux.action.RxActionCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionActionCreator_MembersInjector implements MembersInjector<TransactionActionCreator> {
  private final MembersInjector<RxActionCreator> supertypeInjector;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<AllocationStore> allocationStoreProvider;
  private final Provider<DocumentActionCreator> documentActionCreatorProvider;
  private final Provider<DocumentStore> documentStoreProvider;
  private final Provider<FeatureStore> featureStoreProvider;
  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Only stores the base injector and the six providers. None of them is invoked here, so
   * construction does not touch any dependency.
   */
  public TransactionActionCreator_MembersInjector(MembersInjector<RxActionCreator> supertypeInjector, Provider<HypermediaClient> hypermediaClientProvider, Provider<AllocationStore> allocationStoreProvider, Provider<DocumentActionCreator> documentActionCreatorProvider, Provider<DocumentStore> documentStoreProvider, Provider<FeatureStore> featureStoreProvider, Provider<DateFormatter> dateFormatterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.documentActionCreatorProvider = documentActionCreatorProvider;
    this.documentStoreProvider = documentStoreProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public void injectMembers(TransactionActionCreator instance) {
    // A null target is rejected up front, before the base injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.hypermediaClient = hypermediaClientProvider.get();
    instance.allocationStore = allocationStoreProvider.get();
    // Each get() in this sequence runs once per injection. Whether the DocumentActionCreator and
    // the stores are the same objects other classes receive depends on how their providers are
    // scoped, which this class does not control.
    instance.documentActionCreator = documentActionCreatorProvider.get();
    instance.documentStore = documentStoreProvider.get();
    instance.featureStore = featureStoreProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
  }

  public static MembersInjector<TransactionActionCreator> create(MembersInjector<RxActionCreator> supertypeInjector, Provider<HypermediaClient> hypermediaClientProvider, Provider<AllocationStore> allocationStoreProvider, Provider<DocumentActionCreator> documentActionCreatorProvider, Provider<DocumentStore> documentStoreProvider, Provider<FeatureStore> featureStoreProvider, Provider<DateFormatter> dateFormatterProvider) {  
      return new TransactionActionCreator_MembersInjector(supertypeInjector, hypermediaClientProvider, allocationStoreProvider, documentActionCreatorProvider, documentStoreProvider, featureStoreProvider, dateFormatterProvider);
  }
}
