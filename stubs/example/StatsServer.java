// Stand-in for the game's stats web server: GET /check|kill|die|win/NAME counts it, answering in JSON.
package example;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.*;
import org.json.JSONObject;

public class StatsServer{
	private final Map<String,JSONObject> players=new HashMap<>();
	private final HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);

	public StatsServer()throws java.io.IOException{
		server.createContext("/",x->{
			String[] path=x.getRequestURI().getPath().split("/");
			JSONObject p=player(path[2]);
			p.increment(path[1]+"s");
			x.sendResponseHeaders(200,0);
			x.getResponseBody().write(p.toString().getBytes("UTF-8"));
			x.close();
		});
		server.start();
	}
	public String url(){return "http://127.0.0.1:"+server.getAddress().getPort()+"/";}
	public synchronized JSONObject player(String name){
		return players.computeIfAbsent(name,n->new JSONObject().put("name",n));
	}
}
