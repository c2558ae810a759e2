// Stand-in for Polymer's PolymerClientDecoded marker.
package eu.pb4.polymer.core.api.utils;

public interface PolymerClientDecoded {
}
