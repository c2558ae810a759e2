// Stand-in for Polymer's BlockModelType.
package eu.pb4.polymer.blocks.api;

public enum BlockModelType {
	FULL_BLOCK
}
