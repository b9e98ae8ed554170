/*
 * Holds multi-valued query parameters and expands them into a URI template. resolveQueryUrns
 * rewrites URN values in place using matching rules. resolveUri then fills the template's
 * variables from every key, each passed as a list value.
 */
package com.melnoren.lhapiclient.network;

import com.melnoren.lhapiclient.models.UrnRule;
import com.melnoren.lhapiclient.utils.UrnUtils;
import com.github.fge.uritemplate.URITemplate;
import com.github.fge.uritemplate.URITemplateException;
import com.github.fge.uritemplate.vars.VariableMap;
import com.github.fge.uritemplate.vars.VariableMapBuilder;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;

import org.apache.commons.lang3.StringUtils;

public class QueryParams {

    private final MultivaluedMap<String, String> params;

    public QueryParams(MultivaluedMap<String, String> params) {
        this.params = params;
    }

    public QueryParams() {
        this(new MultivaluedHashMap<>());
    }

    public void add(String param, String value) {
        params.add(param, value);
    }

    public MultivaluedMap<String, String> getMap() {
        return params;
    }

    /**
     * Every key becomes a list variable, so template /items{?tag} with tag=[a,b] expands to
     * /items?tag=a,b under RFC 6570 rules; template variables with no key are left out.
     */
    public String resolveUri(String uriTemplate) {
        try {
            URITemplate template = new URITemplate(uriTemplate);
            VariableMapBuilder mapBuilder = VariableMap.newBuilder();
            for (String key: params.keySet()) {
                List<String> values = new ArrayList<>();
                for (String val: params.get(key)) {
                    values.add(val);
                }
                mapBuilder.addListValue(key, values);
            }
            return template.toString(mapBuilder.freeze());
        } catch (URITemplateException e) {
            e.printStackTrace();
            return uriTemplate;
        }
    }

    /**
     * Rewrites the map of the passed QueryParams in place; the returned object wraps that same
     * map, so the argument changes too.
     */
    public static QueryParams resolveQueryUrns(QueryParams queryParams, List<UrnRule> rules) {
        MultivaluedMap<String, String> map = queryParams.getMap();
        for (String key: map.keySet()) {
            List<String> values = map.get(key);
            for (int i=0; i<values.size(); i++) {
                String currentValue = values.get(i);
                // Values that are not URNs, match no rule or resolve to an empty string are left
                // untouched.
                if (UrnUtils.isUrn(currentValue)) {
                    Optional<UrnRule> maybeMatchingRule = UrnUtils.findMatchingRuleForUrn(currentValue, rules);
                    if (maybeMatchingRule.isPresent()) {
                        String resolvedValue = maybeMatchingRule.get().getUrnGroupsValue(currentValue, key);
                        if (StringUtils.isNotEmpty(resolvedValue)) {
                            // Removing and then inserting at i keeps the list's size and order, so
                            // index i still lines up with the loop after the replacement.
                            map.get(key).remove(i);
                            map.get(key).add(i, resolvedValue);
                        }
                    }
                }
            }
        }
        return new QueryParams(map);
    }

    public static QueryParams empty() {
        return new QueryParams();
    }
}
