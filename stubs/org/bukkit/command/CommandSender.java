// Stand-in for Bukkit's CommandSender: keeps the messages it was sent.
package org.bukkit.command;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommandSender{
	private final List<String> messages=new CopyOnWriteArrayList<>();
	public void sendMessage(String message){messages.add(message);}
	public List<String> getMessages(){return messages;}
}
