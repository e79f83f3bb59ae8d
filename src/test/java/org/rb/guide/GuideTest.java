/*
 * JUnit tests that start the plug-in once through the example server and drive it by firing events
 * on the server's single main thread. They then check kick reasons, chat messages, inventories,
 * the sidebar and the counts kept by the stats server. All tests share one plug-in, the arena
 * named Main, the stats server and the captured standard output, and nothing is reset between
 * methods. So a flag, arena state or URL left by one test is still in place for the next one.
 */
package org.rb.guide;

import static example.Server.*;
import static org.junit.Assert.*;
import fr.alphapower.Fallout.Arena.*;
import java.io.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.scoreboard.*;
import org.junit.*;

public class GuideTest{
	static Main plugin;
	static Arena arena;
	/**
	 * Collects everything printed after load, so tests can search it for text the plug-in or the
	 * stats exchange printed.
	 */
	static ByteArrayOutputStream out=new ByteArrayOutputStream();

	@BeforeClass public static void load()throws Exception{
		// Redirected before start so that output from enabling the plug-in is captured too.
		System.setOut(new PrintStream(out,true));
		plugin=start();
		arena=Arenas.getArena("Main");
	}
	/**
	 * Polls every 100 ms until isMetkaEnd equals end, then returns the elapsed milliseconds; it
	 * has no limit of its own, so only the test's timeout stops a wait that never ends.
	 */
	static long waitForMetkaEnd(boolean end)throws Exception{
		long t=System.currentTimeMillis();
		while(plugin.isMetkaEnd()!=end)Thread.sleep(100);
		return System.currentTimeMillis()-t;
	}

	@Test public void joinInTheLobby()throws Exception{
		Player p=join("Ann");
		// The objective stub creates a zero score for an unknown entry, so a wrong gold text fails
		// here as 0 rather than as a null.
		assertEquals(1,p.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScore(ChatColor.WHITE+"Gold: "+ChatColor.GOLD+"10,000").getScore());
		assertEquals("Loxxx",p.messages.get(0));
		assertSame(arena,Arenas.getArena(p));
	}
	@Test public void joinWhileAGameRunsIsKicked()throws Exception{
		// The flag is set only around this join so that later tests see it false again.
		plugin.setMetkaEnd(true);
		Player p=join("End");
		plugin.setMetkaEnd(false);
		assertEquals("Game Started. Wait please.",p.kickReason);
		assertNull(Arenas.getArena(p));
	}
	@Test public void quit()throws Exception{
		call(new PlayerQuitEvent(new Player("Quin")));
		assertTrue(out.toString().contains("OUTQuin"));
	}
	@Test(timeout=90000) public void watcherHandsOutMapsThenAllowsANewGame()throws Exception{
		// Off is kicked at once, so it has left the online players before the game starts.
		join("Off").kickPlayer("");
		Player a=join("Wes"),b=join("Xan");
		arena.setState(GameState.INGAME);
		// The flag must turn true no sooner than 9 s after the arena goes in game.
		assertTrue(waitForMetkaEnd(true)>=9000);
		// The null event matches no handler, since isInstance(null) is false, but the call returns
		// only after every task queued on the single main thread before it has run.
		call(null);// waits for the hand-out queued on the main thread
		// ItemStack prints type:damage, so with MAPID 7 each inventory must read [COMPASS:0,
		// MAP:7].
		for(Player p:new Player[]{a,b})assertEquals("[COMPASS:0, MAP:"+de.craftlancer.serverminimap.ServerMinimap.MAPID+"]",p.getInventory().getContents().toString());
		arena.setState(GameState.LOBBY);
		assertTrue(waitForMetkaEnd(false)>=19000);
		assertNull(join("Zed").kickReason);
		// With the plug-in disabled, 11 s in game (longer than the 9 s above) must not set the
		// flag; enabled stays false for later tests.
		plugin.enabled=false;
		arena.setState(GameState.INGAME);
		Thread.sleep(11000);
		arena.setState(GameState.LOBBY);
		assertFalse(plugin.isMetkaEnd());
	}
	@Test(timeout=20000) public void winnerChangesWorldAfterTheGame()throws Exception{
		Player p=new Player("Win");
		// Win changes world while the flag is true and Los while it is false; only Win is expected
		// to be kicked, to count a win and to bring the arena back to LOBBY.
		arena.setState(GameState.STARTING);
		Player q=new Player("Los");
		call(new PlayerChangedWorldEvent(q));
		plugin.setMetkaEnd(true);
		call(new PlayerChangedWorldEvent(p));
		plugin.setMetkaEnd(false);
		assertNull(p.kickReason);
		while(p.kickReason==null||stats.player("Win").optInt("wins")<1)Thread.sleep(100);
		assertEquals(GameState.LOBBY,arena.getState());
		assertEquals("You win. Start new game please.",p.kickReason);
		assertNull(q.kickReason);
	}
	@Test(timeout=9000) public void deathWithOrWithoutAKiller()throws Exception{
		Player p=new Player("Vic");
		p.killer=new Player("Kim");
		call(new PlayerDeathEvent(p));
		assertEquals("Kicked for dying",p.kickReason);
		while(stats.player("Vic").optInt("dies")+stats.player("Kim").optInt("kills")<2)Thread.sleep(50);
		Player a=join("Ina"),b=new Player("Bys");
		call(new PlayerDeathEvent(a));
		assertNull(Arenas.getArena(a));
		assertNull(b.kickReason);
		// Points the death report at a port held by a socket that never accepts, so the request
		// gets no answer; the test then expects the bystander Bys to be kicked. The URL stays
		// changed for later tests.
		plugin.http.URL_DIE="http://127.0.0.1:"+new java.net.ServerSocket(0).getLocalPort()+"/";
		call(new PlayerDeathEvent(new Player("Out")));
		assertEquals("Server Restart for new Game",b.kickReason);
	}
	@Test public void pickupGivesAWeapon()throws Exception{
		Player p=new Player("Pia");
		call(new PlayerPickupItemEvent(p));
		// A weapon from the CSUtility stub prints as IRON_HOE:0 followed by its title.
		assertTrue(p.getInventory().getContents().toString().matches("\\[IRON_HOE:0 \\S+]"));
	}
	@Test public void commandAnswersAndReloads(){
		Player p=new Player("Cy");
		int reloads=Bukkit.getServer().reloads;
		assertTrue(plugin.onCommand(p,new org.bukkit.command.Command(),"get",null));
		assertEquals("[get2.]",p.messages.toString());
		assertEquals(reloads+1,Bukkit.getServer().reloads);
	}
	@Test public void statsCheck(){
		// The stats server answers with the player's JSON, which holds the name; the test expects
		// that reply on standard output.
		plugin.http.check("Cho");
		assertTrue(out.toString().contains("\"name\":\"Cho\""));
	}
}
