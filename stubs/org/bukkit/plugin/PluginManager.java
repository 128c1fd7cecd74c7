// Stand-in for the Bukkit API (stubs/, not the real server): hands each event to the listeners' handlers
// that take it.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Keeps each listener beside one of its handler methods, by index, and calls those that take the
 * event.
 */
public class PluginManager
{
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Method> handlers = new ArrayList<Method>();

	/**
	 * The plugin argument is ignored here, whereas Bukkit refuses registration for a plug-in that
	 * is not enabled.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		for(Method method : listener.getClass().getMethods())
		{
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1)
			{
				listeners.add(listener);
				handlers.add(method);
			}
		}
	}

	public void callEvent(PlayerEvent event)
	{
		for(int i = 0; i < handlers.size(); i++)
		{
			if(handlers.get(i).getParameterTypes()[0].isInstance(event))
			{
				try
				{
					handlers.get(i).invoke(listeners.get(i), event);
				}
				catch(IllegalAccessException | InvocationTargetException e)
				{
					Logger.getLogger("Minecraft").log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName(), e.getCause());
				}
			}
		}
	}
}
