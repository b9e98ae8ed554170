// Stand-in for Urban Airship's named user: keeps its id and tag groups, sends nothing.
package com.urbanairship.channel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NamedUser {
    String id;
    final Map<String, Set<String>> tagGroups = new HashMap<>();

    public synchronized void setId(String id) {
        this.id = id;
    }

    public TagGroupsEditor editTagGroups() {
        return new TagGroupsEditor(this);
    }

    synchronized void replaceTags(Map<String, Set<String>> groups) {
        for (Map.Entry<String, Set<String>> group : groups.entrySet()) {
            tagGroups.put(group.getKey(), new HashSet<>(group.getValue()));
        }
    }
}
