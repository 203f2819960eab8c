/*
 * Wraps a String-to-Object map in a Serializable bean; serializing it works only if the map and
 * every value in it are Serializable.
 */
package com.daltelor.entity;

import java.io.Serializable;
import java.util.Map;

public class SerializableMap implements Serializable {
    private Map<String, Object> map;

    public Map<String, Object> getMap() { return map; }
    public void setMap(Map<String, Object> map) { this.map = map; }
}
