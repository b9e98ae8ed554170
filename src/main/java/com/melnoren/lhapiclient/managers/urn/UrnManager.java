/*
 * Keeps the current URN rules, starting with an empty list.
 */
package com.melnoren.lhapiclient.managers.urn;

import com.melnoren.lhapiclient.models.UrnRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UrnManager implements IUrnManager {

    private List<UrnRule> urnRules = new ArrayList<>();

    @Override
    public void setUrnRules(List<UrnRule> rules) {
        // Copies the list so later changes to the caller's list do not alter the stored rules.
        urnRules = new ArrayList<>(rules);
    }

    @Override
    public List<UrnRule> getUrnRules() {
        // A read-only view; callers cannot add or remove rules through it.
        return Collections.unmodifiableList(urnRules);
    }
}
