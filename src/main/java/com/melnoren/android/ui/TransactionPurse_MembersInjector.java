/*
 * Fills the six dependency fields of a TransactionPurse through Dagger member injection. A caller
 * builds the injector once with create, passing one Provider per dependency, and then calls
 * injectMembers on each TransactionPurse. That call asks every provider for a value and writes it
 * straight into the matching field through the static inject methods. The TransactionPurse must
 * already exist, because nothing here constructs it.
 */
package com.melnoren.android.ui;

import com.melnoren.android.flux.allocation.AllocationActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.suggestions.TrackingSuggestionStore;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.utils.DateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionPurse_MembersInjector implements MembersInjector<TransactionPurse> {
    /**
     * Each provider is kept rather than its value, so every injectMembers call asks again; whether
     * that yields a shared or a fresh object depends on how the provider was bound.
     */
    private final Provider<DateFormatter> dateFormatterProvider;

    private final Provider<TransactionStore> transactionStoreProvider;

    private final Provider<TrackingSuggestionStore> trackingSuggestionStoreProvider;

    private final Provider<AllocationActionCreator> allocationActionCreatorProvider;

    private final Provider<FeatureStore> featureStoreProvider;

    private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

    /**
     * Stores the providers as given; none is called here, so building the injector resolves no
     * dependency.
     */
    public TransactionPurse_MembersInjector(
        Provider<DateFormatter> dateFormatterProvider,
        Provider<TransactionStore> transactionStoreProvider,
        Provider<TrackingSuggestionStore> trackingSuggestionStoreProvider,
        Provider<AllocationActionCreator> allocationActionCreatorProvider,
        Provider<FeatureStore> featureStoreProvider,
        Provider<LoggingActionCreator> loggingActionCreatorProvider) {
        this.dateFormatterProvider = dateFormatterProvider;
        this.transactionStoreProvider = transactionStoreProvider;
        this.trackingSuggestionStoreProvider = trackingSuggestionStoreProvider;
        this.allocationActionCreatorProvider = allocationActionCreatorProvider;
        this.featureStoreProvider = featureStoreProvider;
        this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    }

    /**
     * Returns a new injector typed as the MembersInjector interface; the argument order must match
     * the constructor, since all six are passed by position.
     */
    public static MembersInjector<TransactionPurse> create(
        Provider<DateFormatter> dateFormatterProvider,
        Provider<TransactionStore> transactionStoreProvider,
        Provider<TrackingSuggestionStore> trackingSuggestionStoreProvider,
        Provider<AllocationActionCreator> allocationActionCreatorProvider,
        Provider<FeatureStore> featureStoreProvider,
        Provider<LoggingActionCreator> loggingActionCreatorProvider) {
        return new TransactionPurse_MembersInjector(
            dateFormatterProvider,
            transactionStoreProvider,
            trackingSuggestionStoreProvider,
            allocationActionCreatorProvider,
            featureStoreProvider,
            loggingActionCreatorProvider);
    }

    /**
     * Writes the six fields in a fixed order, date formatter first and logging action creator
     * last, calling each provider just before its field is set; if a provider throws, the fields
     * after it stay unset.
     */
    @Override
    public void injectMembers(TransactionPurse instance) {
        injectDateFormatter(instance, dateFormatterProvider.get());
        injectTransactionStore(instance, transactionStoreProvider.get());
        injectTrackingSuggestionStore(instance, trackingSuggestionStoreProvider.get());
        injectAllocationActionCreator(instance, allocationActionCreatorProvider.get());
        injectFeatureStore(instance, featureStoreProvider.get());
        injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    }

    /**
     * The static setters write a single field without going through a provider, so code that
     * already holds a dependency can set one field alone; each call overwrites any earlier value.
     */
    public static void injectDateFormatter(
        TransactionPurse instance, DateFormatter dateFormatter) {
        instance.dateFormatter = dateFormatter;
    }

    public static void injectTransactionStore(
        TransactionPurse instance, TransactionStore transactionStore) {
        instance.transactionStore = transactionStore;
    }

    public static void injectTrackingSuggestionStore(
        TransactionPurse instance, TrackingSuggestionStore trackingSuggestionStore) {
        instance.trackingSuggestionStore = trackingSuggestionStore;
    }

    public static void injectAllocationActionCreator(
        TransactionPurse instance, AllocationActionCreator allocationActionCreator) {
        instance.allocationActionCreator = allocationActionCreator;
    }

    public static void injectFeatureStore(
        TransactionPurse instance, FeatureStore featureStore) {
        instance.featureStore = featureStore;
    }

    public static void injectLoggingActionCreator(
        TransactionPurse instance, LoggingActionCreator loggingActionCreator) {
        instance.loggingActionCreator = loggingActionCreator;
    }
}
