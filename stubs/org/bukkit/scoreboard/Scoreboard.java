// Stand-in for Bukkit's Scoreboard.
package org.bukkit.scoreboard;

public class Scoreboard{
	private Objective objective;
	/**
	 * Replaces any earlier objective here; Bukkit throws on a reused name.
	 */
	public Objective registerNewObjective(String name,String criteria){return objective=new Objective();}
	public Objective getObjective(DisplaySlot slot){return objective.slot==slot?objective:null;}
}
