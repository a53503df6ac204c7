/*
 * Stand-in for the map SDK's marker supertype, the type its click listener hears about.
 */
package com.didi.map.outer.map;

public interface DMarker {
}
