/*
 * String keys for a single allocation and a list of allocations.
 */
package com.melnoren.android.flux.allocation;

public interface AllocationKeys {

  String ALLOCATION = "allocation";
  String ALLOCATION_LIST = "allocation_list";

}
