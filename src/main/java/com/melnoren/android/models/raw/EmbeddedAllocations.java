/*
 * Converts each raw entry in the "allocation" array into a clean Allocation, keeping the same
 * order. The array must be present in the JSON, because the loop reads rawAllocations without a
 * null check.
 */
package com.melnoren.android.models.raw;

import com.melnoren.android.models.clean.Allocation;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EmbeddedAllocations {
    @SerializedName("allocation")
    private List<RawAllocation> rawAllocations;

    public List<Allocation> getAllocations() {
        List<Allocation> allocations = new ArrayList<>();

        for (RawAllocation rawAllocation : rawAllocations) {
            Allocation allocation = rawAllocation.getCleanModel();
            allocations.add(allocation);
        }

        return allocations;
    }
}
