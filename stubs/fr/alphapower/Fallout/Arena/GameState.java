// Stand-in for the Fallout plug-in's GameState.
package fr.alphapower.Fallout.Arena;

public enum GameState{LOBBY,STARTING,INGAME}
