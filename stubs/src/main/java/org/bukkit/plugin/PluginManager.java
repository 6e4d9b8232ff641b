// Stand-in (stubs/) for Bukkit's PluginManager (event handlers, by priority, then in registration order).
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Method> methods = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1) {
				listeners.add(listener);
				methods.add(m);
			}
	}

	public void callEvent(Object event) {
		for (EventPriority priority : EventPriority.values())
			for (int i = 0; i < methods.size(); i++) {
				EventHandler handler = methods.get(i).getAnnotation(EventHandler.class);
				boolean cancelled = event instanceof Cancellable && ((Cancellable) event).isCancelled();
				if (handler.priority() == priority && methods.get(i).getParameterTypes()[0].isInstance(event) && !(handler.ignoreCancelled() && cancelled))
					try {
						methods.get(i).invoke(listeners.get(i), event);
					} catch (ReflectiveOperationException e) {
						// Here a handler's exception propagates out of callEvent, while Bukkit
						// logs it and goes on to the next handler.
						throw new RuntimeException(e instanceof InvocationTargetException ? e.getCause() : e);
					}
			}
	}
}
