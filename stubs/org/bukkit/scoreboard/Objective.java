// Stand-in for Bukkit's Objective.
package org.bukkit.scoreboard;

import java.util.*;

public class Objective{
	private final Map<String,Score> scores=new HashMap<>();
	DisplaySlot slot;

	public void setDisplaySlot(DisplaySlot slot){this.slot=slot;}
	/**
	 * Ignored here, unlike Bukkit.
	 */
	public void setDisplayName(String displayName){}
	public Score getScore(String entry){return scores.computeIfAbsent(entry,k->new Score());}
}
