// Stand-in for Bukkit's Scoreboard.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard{
	private final List<Objective> objectives=new ArrayList<>();
	public Objective registerNewObjective(String name,String criteria){
		Objective o=new Objective();
		objectives.add(o);
		return o;
	}
	public Objective getObjective(DisplaySlot slot){
		for(Objective o:objectives)if(o.slot==slot)return o;
		return null;
	}
}
