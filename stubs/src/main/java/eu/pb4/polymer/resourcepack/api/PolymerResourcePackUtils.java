// Stand-in for Polymer's PolymerResourcePackUtils: prints what the mods give the resource pack.
package eu.pb4.polymer.resourcepack.api;

public final class PolymerResourcePackUtils {
	/** Answers whether assets/modId/ is on the class path. */
	public static boolean addModAssets(String modId) {
		boolean found = PolymerResourcePackUtils.class.getClassLoader().getResource("assets/" + modId + "/") != null;
		System.out.println("[Polymer] mod assets " + modId + (found ? " added" : " not found"));
		return found;
	}

	public static void markAsRequired() { System.out.println("[Polymer] resource pack marked as required"); }
}
