// Stand-in for the Fallout plug-in's LeaveReason.
package fr.alphapower.Fallout.Arena;

public enum LeaveReason{DEATHS}
