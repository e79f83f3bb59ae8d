package org.rb.guide;

import static example.Server.*;
import static org.junit.Assert.*;
import fr.alphapower.Fallout.Arena.*;
import java.io.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.*;
import org.junit.*;

public class GuideTest{
	static Main plugin;
	static Arena arena;
	static ByteArrayOutputStream out=new ByteArrayOutputStream();

	@BeforeClass public static void load()throws Exception{
		System.setOut(new PrintStream(out,true));
		plugin=start();
		arena=Arenas.getArena("Main");
	}
	static long waitForMetkaEnd(boolean end)throws Exception{
		long t=System.currentTimeMillis();
		while(plugin.isMetkaEnd()!=end)Thread.sleep(100);
		return System.currentTimeMillis()-t;
	}

	@Test public void enablingHandsThePluginToItsListener(){assertSame(plugin,JoinEvent.plugin);}
	@Test public void joinInTheLobby()throws Exception{
		Player p=join("Ann");
		Objective o=p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		assertEquals(ChatColor.DARK_AQUA+"Tutorial Server",o.getDisplayName());
		assertEquals(1,o.getScore(ChatColor.WHITE+"Gold: "+ChatColor.GOLD+"10,000").getScore());
		assertEquals("Loxxx",p.messages.get(0));
		assertSame(arena,Arenas.getArena(p));
	}
	@Test public void joinWhileAGameRunsIsKicked()throws Exception{
		arena.setState(GameState.STARTING);
		Player a=join("Sta");
		arena.setState(GameState.LOBBY);
		plugin.setMetkaEnd(true);
		Player b=join("End");
		plugin.setMetkaEnd(false);
		for(Player p:new Player[]{a,b}){assertEquals("Game Started. Wait please.",p.kickReason);assertNull(Arenas.getArena(p));}
	}
	@Test public void quit()throws Exception{
		call(new PlayerQuitEvent(new Player("Quin")));
		assertTrue(out.toString().contains("OUTQuin"));
	}
	@Test(timeout=90000) public void watcherHandsOutMapsThenAllowsANewGame()throws Exception{
		arena.getPlayers().clear();
		Player a=join("Wes"),b=join("Xan");
		arena.setState(GameState.INGAME);
		assertTrue(waitForMetkaEnd(true)>=9000);
		for(Player p:new Player[]{a,b})assertEquals("[COMPASS:0, MAP:"+de.craftlancer.serverminimap.ServerMinimap.MAPID+"]",p.getInventory().getContents().toString());
		arena.setState(GameState.LOBBY);
		assertTrue(waitForMetkaEnd(false)>=19000);
		assertNull(join("Zed").kickReason);
	}
	@Test public void winnerChangesWorldAfterTheGame()throws Exception{
		Player p=new Player("Win");
		arena.setState(GameState.STARTING);
		call(new PlayerChangedWorldEvent(p));
		assertNull(p.kickReason);
		plugin.setMetkaEnd(true);
		call(new PlayerChangedWorldEvent(p));
		plugin.setMetkaEnd(false);
		assertEquals(GameState.LOBBY,arena.getState());
		assertEquals(1,stats.player("Win").getInt("wins"));
		assertEquals("You win. Start new game please.",p.kickReason);
	}
	@Test public void deathWithOrWithoutAKiller()throws Exception{
		Player p=new Player("Vic");
		p.killer=new Player("Kim");
		call(new PlayerDeathEvent(p));
		assertEquals("Kicked for dying",p.kickReason);
		assertEquals(1,stats.player("Vic").getInt("dies"));
		assertEquals(1,stats.player("Kim").getInt("kills"));
		Player a=join("Ina"),b=new Player("Bys");
		call(new PlayerDeathEvent(a));
		assertNull(Arenas.getArena(a));
		assertNull(b.kickReason);
		call(new PlayerDeathEvent(new Player("Out")));
		assertEquals("Server Restart for new Game",b.kickReason);
	}
	@Test public void pickupGivesAWeapon()throws Exception{
		Player p=new Player("Pia");
		call(new PlayerPickupItemEvent(p,new Item(new ItemStack(Material.MAP,1))));
		assertTrue(p.getInventory().getContents().toString().matches("\\[IRON_HOE:0 \\S+]"));
	}
	@Test public void commandAnswersAndReloads(){
		Player p=new Player("Cy");
		int reloads=Bukkit.getServer().reloads;
		assertTrue(plugin.onCommand(p,new org.bukkit.command.Command(),"get",null));
		assertEquals("[get2.]",p.messages.toString());
		assertEquals(reloads+1,Bukkit.getServer().reloads);
	}
	@Test public void statsCheckAndAServerThatDoesNotAnswer(){
		plugin.http.check("Cho");
		assertTrue(out.toString().contains("\"name\":\"Cho\""));
		HttpMain h=new HttpMain();
		h.URL_KILL="http://127.0.0.1:1/";
		h.kill("Nob");
		assertTrue(out.toString().contains("er kill"));
	}
}
