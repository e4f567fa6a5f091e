// Stand-in for the server's API, handing on to jline, which the server ships under this name.
package org.bukkit.craftbukkit.libs.jline.internal;

public final class Log {
	public static void info(Object... messages) {
		jline.internal.Log.info(messages);
	}
}
