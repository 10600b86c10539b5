// Stand-in for the framework class of this name, which can't be had here.
package com.athena.framework.server.bean;

import java.util.LinkedHashMap;

/**
 * The keys added, in order; Jackson writes it as one JSON object.
 */
public class ResponseBean extends LinkedHashMap<String, Object> {

    public void add(String key, Object value) {
        put(key, value);
    }
}
