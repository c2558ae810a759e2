// Stand-in for Minecraft's DataProvider: a named part of data generation that writes JSON files.
package net.minecraft;

import java.util.*;

public interface class_2405 {
	void run();
	String method_10321();

	/** A JSON object from keys and values in turn, its keys sorted as Minecraft writes them. */
	static Map<String, Object> json(Object... keysAndValues) {
		// Plain alphabetical order, where Minecraft's writer puts type and parent first.
		Map<String, Object> object = new TreeMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) object.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return object;
	}
	static String id(class_1935 item) { return item.method_8389().toString(); }
}
