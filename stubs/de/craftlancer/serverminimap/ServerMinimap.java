// Stand-in for ServerMinimap: the id of the minimap's map.
package de.craftlancer.serverminimap;

public class ServerMinimap{
	public static short MAPID=7;
}
