/*
 * Reports player events to a stats web service with GET requests whose URL is a base address, an
 * action path and the player name. The base comes from the stats.url system property, read when
 * each object is created. kill, die and win each send their request on a new thread; check sends
 * on the caller's thread. Each response body is printed to standard output.
 */
package org.rb.guide;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.Charset;

import org.json.JSONException;

public class HttpMain{

	/**
	 * Action paths are appended directly to this base, so the base needs its trailing slash, as
	 * the default has.
	 */
	public String URL_MINE = System.getProperty("stats.url", "https://game-stats.example/");
	public String URL_REG = URL_MINE+"reg/";
	public String URL_LOGIN = URL_MINE+"login/";
	public String URL_CHECK = URL_MINE+"check/";
	public String URL_GETINFO = URL_MINE+"getinfo/";
	public String URL_KILL = URL_MINE+"kill/";
	public String URL_DIE = URL_MINE+"die/";
	public String URL_WIN = URL_MINE+"win/";
	
    public String name = "error";
    public int money = 0;
    public int wins = 0;
    public int kills = 0;
    public int dies = 0;
    
    String textError = "Попробуйте еще раз";
	String textErrorLabel = "Ошибка";

	/**
	 * Blocks the caller until the response is read; any failure is caught and its stack trace
	 * printed.
	 */
	public void check(String nameplayer){
    	try {
			readJsonFromUrl(URL_CHECK+nameplayer);
			String x = "123";
			if (x.equals("Ok")){
			}else{
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
    }
    public void kill(String nameplayer){
    	// A new thread per call keeps the network round trip off the caller; an error prints a
    	// short tag and the report is not retried.
    	new Thread(() -> {
    	try {
			readJsonFromUrl(URL_KILL+nameplayer);
		} catch (Exception e) {
			System.out.println("er kill");
		}
    	}).start();
    }
    public void die(String nameplayer){
    	new Thread(() -> {
    	try {
			readJsonFromUrl(URL_DIE+nameplayer);
		} catch (Exception e) {
			System.out.println("er die");
		}
    	}).start();
    }
    public void win(String nameplayer){
    	new Thread(() -> {
    	try {
			readJsonFromUrl(URL_WIN+nameplayer);
		} catch (Exception e) {
			System.out.println("er win");
		}
    	}).start();
    }
    
	private static String readAll(Reader rd) throws IOException {
		StringBuilder sb = new StringBuilder();
		int cp;
		// read returns -1 at end of stream; the BufferedReader passed in keeps these single-char
		// reads cheap.
		while ((cp = rd.read()) != -1) {
			sb.append((char) cp);
		}
		return sb.toString();
	}

	public static void readJsonFromUrl(String url) throws IOException, JSONException {
		InputStream is = new URL(url).openStream();
		try {
			BufferedReader rd = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
			String jsonText = readAll(rd);
			System.out.println(jsonText);
		} finally {
			is.close();
		}
	}

}
