// Stand-in for the Brightcove player SDK's multimap (com.brightcove.player.util.collection): a key holds a list of
// values in insertion order; a key with none gives an empty list. Only the members the ad plugins call.
package com.brightcove.player.util.collection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Multimap {
    private final Map<Object, List> values = new HashMap<>();

    public void put(Object key, Object value) {
        List list = values.get(key);
        if (list == null) {
            list = new ArrayList();
            values.put(key, list);
        }
        list.add(value);
    }

    public List get(Object key) {
        List list = values.get(key);
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    }
}
