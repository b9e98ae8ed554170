/*
 * Describes one URN rule read by Gson: a regex, names for its capture groups and a URI template.
 * The group methods run the regex on a URN and return the captured texts, keyed either by the
 * configured names or, for URI template expansion, by their group numbers as strings.
 */
package com.melnoren.lhapiclient.models;

import com.github.fge.uritemplate.vars.VariableMap;
import com.github.fge.uritemplate.vars.VariableMapBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrnRule {
    @SerializedName("desc")
    private String description;

    @SerializedName("pattern")
    private String pattern;

    @SerializedName("match_group_names")
    private List<String> matchGroupNames;

    @SerializedName("strategies")
    private Strategies strategies;

    public String getDescription() {
        return description;
    }

    public String getPattern() {
        return pattern;
    }

    public List<String> getMatchGroupNames() {
        return matchGroupNames;
    }

    /**
     * Throws NullPointerException if the JSON had no strategies or construct object.
     */
    public String getUriTemplate() {
        return strategies.getConstruct().getUriTemplate();
    }

    public String getUrnGroupsValue(String urn, String urnGroupName) {
        return getUrnGroups(urn).get(urnGroupName);
    }

    public Map<String, String> getUrnGroups(String urn) {
        Map<String, String> urnGroups = new HashMap<>();

        // The pattern is compiled on every call. find searches for the first match anywhere in the
        // URN; with no match the first group call below throws IllegalStateException, so callers
        // must pass a URN the pattern matches.
        Matcher m = Pattern.compile(getPattern()).matcher(urn);

        m.find();

        // Group 0 is the whole match, so name i pairs with group i+1. Example: pattern (\w+):(\d+)
        // on abc:42 with names [a, b] gives {a=abc, b=42}; the names list must cover every group
        // or get throws.
        for (int i = 0; i < m.groupCount(); ++i) {
            urnGroups.put(matchGroupNames.get(i), m.group(i + 1));
        }

        return urnGroups;
    }

    public VariableMap getUrnGroupsVariableMap(String urn) {
        VariableMapBuilder builder = VariableMap.newBuilder();

        Matcher m = Pattern.compile(getPattern()).matcher(urn);

        m.find();

        // Keys are group numbers counted from 1, so the same example gives 1=abc and 2=42 for a
        // URI template to expand.
        for (int i = 1; i <= m.groupCount(); ++i) {
            String key = String.valueOf(i);
            String value = m.group(i);

            builder.addScalarValue(key, value);
        }

        return builder.freeze();
    }

    class Strategies {
        @SerializedName("construct")
        Construct construct;

        public Construct getConstruct() {
            return construct;
        }

        class Construct {
            @SerializedName("uri_template")
            String uriTemplate;

            public String getUriTemplate() {
                return uriTemplate;
            }
        }
    }
}
