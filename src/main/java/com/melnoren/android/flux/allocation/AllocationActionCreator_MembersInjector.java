/*
 * Injects three collaborators into an AllocationActionCreator once it exists. The call first
 * delegates to the RxActionCreator injector, then assigns a HypermediaClient, a TransactionStore
 * and a TransactionActionCreator, in that order. Each one is fetched from its own provider when
 * injectMembers runs, not when the injector is built. The injector holds only providers, so
 * nothing is created until injection happens.
 */
package com.melnoren.android.flux.allocation;

import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.jalsato.rxflux.action.RxActionCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllocationActionCreator_MembersInjector
    implements MembersInjector<AllocationActionCreator> {
  private final MembersInjector<RxActionCreator> supertypeInjector;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<TransactionStore> transactionStoreProvider;
  private final Provider<TransactionActionCreator> transactionActionCreatorProvider;

  public AllocationActionCreator_MembersInjector(
      MembersInjector<RxActionCreator> supertypeInjector,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider) {
    this.supertypeInjector = supertypeInjector;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.transactionStoreProvider = transactionStoreProvider;
    this.transactionActionCreatorProvider = transactionActionCreatorProvider;
  }

  @Override
  public void injectMembers(AllocationActionCreator instance) {
    // A null instance throws NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.hypermediaClient = hypermediaClientProvider.get();
    // The store and the transaction action creator come from separate providers, and the injector
    // does not link them to each other.
    instance.transactionStore = transactionStoreProvider.get();
    instance.transactionActionCreator = transactionActionCreatorProvider.get();
  }

  /**
   * create takes its arguments in the constructor's order. Swapping the two transaction providers
   * would not compile, because their type arguments differ.
   */
  public static MembersInjector<AllocationActionCreator> create(
      MembersInjector<RxActionCreator> supertypeInjector,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider) {
    return new AllocationActionCreator_MembersInjector(
        supertypeInjector,
        hypermediaClientProvider,
        transactionStoreProvider,
        transactionActionCreatorProvider);
  }
}
