// Stand-in for Urban Airship's tag group editor: collects tag changes and applies them to the named user.
package com.urbanairship.channel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TagGroupsEditor {
    private final NamedUser namedUser;
    private final Map<String, Set<String>> changes = new HashMap<>();

    TagGroupsEditor(NamedUser namedUser) {
        this.namedUser = namedUser;
    }

    /** Replaces every tag of the group with these. */
    public TagGroupsEditor setTags(String group, Set<String> tags) {
        changes.put(group, new HashSet<>(tags));
        return this;
    }

    public void apply() {
        namedUser.replaceTags(changes);
    }
}
