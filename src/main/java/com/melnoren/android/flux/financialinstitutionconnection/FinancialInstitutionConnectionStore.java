/*
 * Holds the state of registering or re-establishing a financial institution connection and updates
 * it from dispatched actions. onRxAction changes flags and Optional fields according to the action
 * type, then posts one store change tagged with ID so listeners can read the new state through the
 * getters. Registration and re-establishment keep separate flags but share the FIDO form.
 * connectionFinished and reestablishFinished each reset one side, and the constructor also uses
 * them to set the initial state.
 */
package com.melnoren.android.flux.financialinstitutionconnection;

import static com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionActions.*;
import static com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionKeys.*;

import com.melnoren.android.models.clean.DataStoreError;
import com.melnoren.android.models.clean.FidoForm;
import com.melnoren.android.models.clean.Institution;
import com.google.common.base.Optional;
import com.jalsato.rxflux.action.RxAction;
import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.store.RxStore;
import com.jalsato.rxflux.store.RxStoreChange;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tracks a financial institution connection flow
 */
@Singleton
public class FinancialInstitutionConnectionStore extends RxStore {
  public static final String ID = FinancialInstitutionConnectionStore.class.getSimpleName();

  private boolean isLoading; // true if registering a new financial institution

  private boolean isConnected; // true if a new connection has been registered

  private boolean isReestablishing; // true if re-establishing a financial institution

  private boolean isReestablishComplete; // true if re-establish has completed

  private Optional<Institution> institutionBeingConnected;

  private Optional<FidoForm> fidoForm;

  private Optional<DataStoreError> dataStoreError;

  private boolean isInitialDataStoreError; // indicates if this is the very first data store error

  /**
   * Both reset methods run here because they set fidoForm and dataStoreError to absent; without
   * them those fields start null, and the first data store error would throw on isPresent().
   * institutionBeingConnected is not reset and stays null until a begin action carries an
   * institution.
   */
  @Inject
  public FinancialInstitutionConnectionStore(Dispatcher dispatcher) {
    super(dispatcher);
    connectionFinished();
    reestablishFinished();
  }

  @Override
  public void onRxAction(RxAction action) {
    // Unknown types return early, so no change is posted. Every handled type reaches postChange,
    // including the error types that change no state.
    switch (action.getType()) {
      case REGISTRATION_BEGIN:
        if (action.getData().containsKey(INSTITUTION)) {
          institutionBeingConnected = Optional.of((Institution) action.getData().get(INSTITUTION));
        }
        isLoading = true;
        break;
      case REGISTRATION_NEXT:
        isLoading = false;
        if (action.getData().containsKey(FIDO_FORM)) {
          // The value under FIDO_FORM must itself be an Optional; a bare form fails the cast at
          // runtime.
          fidoForm = (Optional<FidoForm>) action.getData().get(FIDO_FORM);
        }
        break;
      case REGISTRATION_SUCCESS:
        isConnected = true;
        break;
      case REGISTRATION_DATA_STORE_ERROR:
        isLoading = false;
        isConnected = false;
        if (action.getData().containsKey(DATA_STORE_ERROR)) {
          // Determine if this is the first error
          if (!dataStoreError.isPresent()) {
            // Example: with no stored error, the first error sets this true. After
            // initialDataStoreErrorHandled clears it, a second error leaves it false because an
            // error is already present. A payload of Optional.absent() clears the stored error, so
            // the next error counts as initial again.
            isInitialDataStoreError = true;
          }
          // Update the error
          dataStoreError = (Optional<DataStoreError>) action.getData().get(DATA_STORE_ERROR);
        }
        break;
      case REGISTRATION_ERROR:
      case REGISTRATION_DATA_STORE_ERROR_COMPLETE:
      case REESTABLISH_ERROR:
        break;
      case REESTABLISH_BEGIN:
        if (action.getData().containsKey(INSTITUTION)) {
          institutionBeingConnected = Optional.of((Institution) action.getData().get(INSTITUTION));
        }
        isReestablishing = true;
        break;
      case REESTABLISH_NEXT:
        if (action.getData().containsKey(FIDO_FORM)) {
          fidoForm = (Optional<FidoForm>) action.getData().get(FIDO_FORM);
          isReestablishing = true;
        }
        break;
      case REESTABLISH_SUCCESS:
        // A success that arrives while not re-establishing, such as after reestablishFinished, is
        // still posted but leaves isReestablishComplete false.
        if (isReestablishing) {
          isReestablishing = false;
          isReestablishComplete = true;
        }
        break;
      default:
        return;
    }
    postChange(new RxStoreChange(ID, action));
  }

  public boolean isLoading() {
    return isLoading;
  }

  public boolean isConnected() {
    return isConnected;
  }

  public boolean isReestablishing() {
    return isReestablishing;
  }

  public boolean isReestablishComplete() {
    return isReestablishComplete;
  }

  public Optional<FidoForm> getFidoForm() {
    return fidoForm;
  }

  public Optional<DataStoreError> getDataStoreError() {
    return dataStoreError;
  }

  public boolean isInitialDataStoreError() {
    return isInitialDataStoreError;
  }

  /**
   * Clears only the initial flag and keeps the stored error. Like the two reset methods below, it
   * posts no change, so listeners are not notified.
   */
  public void initialDataStoreErrorHandled() {
    isInitialDataStoreError = false;
  }

  public void connectionFinished() {
    isLoading = false;
    isConnected = false;
    fidoForm = Optional.absent();
    dataStoreError = Optional.absent();
    isInitialDataStoreError = false;
  }

  public void reestablishFinished() {
    isReestablishing = false;
    isReestablishComplete = false;
    fidoForm = Optional.absent();
  }
}
