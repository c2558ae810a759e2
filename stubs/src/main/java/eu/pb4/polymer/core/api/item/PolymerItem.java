// Stand-in for Polymer's PolymerItem.
package eu.pb4.polymer.core.api.item;

public interface PolymerItem {
}
