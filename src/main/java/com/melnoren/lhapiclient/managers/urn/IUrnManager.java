/*
 * Contract for storing and reading the current list of URN rules.
 */
package com.melnoren.lhapiclient.managers.urn;

import com.melnoren.lhapiclient.models.UrnRule;

import java.util.List;

public interface IUrnManager {
    List<UrnRule> getUrnRules();

    void setUrnRules(List<UrnRule> rules);
}
