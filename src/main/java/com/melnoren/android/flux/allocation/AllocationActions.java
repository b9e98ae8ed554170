/*
 * Declares the action type strings of the allocation flux flow and the two operations, creating
 * and deleting a single allocation, that any implementation must provide. Several of the actions
 * have separate start and result names.
 */
package com.melnoren.android.flux.allocation;

import com.melnoren.android.models.clean.Allocation;

public interface AllocationActions {

  String TRACK_SINGLE_TRANSACTION_START = "track_single_transaction_start";
  String TRACK_SINGLE_TRANSACTION = "track_single_transaction";
  String TRACK_MULTIPLE_TRANSACTIONS_START = "track_multiple_transactions_start";
  String TRACK_MULTIPLE_TRANSACTIONS = "track_multiple_transactions";
  String REFRESH = "refresh";
  String NEW_ALLOCATIONS = "new_allocations";
  String CREATE_ALLOCATION = "create_allocation";
  String DELETE_ALLOCATION = "delete_allocation";
  String DELETE_ALLOCATIONS = "delete_allocations";

  void createAllocation(Allocation allocation);

  void deleteAllocation(Allocation allocation);

}
