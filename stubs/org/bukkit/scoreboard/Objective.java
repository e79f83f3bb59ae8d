// Stand-in for Bukkit's Objective.
package org.bukkit.scoreboard;

import java.util.*;

public class Objective{
	private final Map<String,Score> scores=new HashMap<>();
	DisplaySlot slot;
	private String displayName;

	public void setDisplaySlot(DisplaySlot slot){this.slot=slot;}
	public String getDisplayName(){return displayName;}
	public void setDisplayName(String displayName){this.displayName=displayName;}
	public Score getScore(String entry){return scores.computeIfAbsent(entry,k->new Score());}
}
