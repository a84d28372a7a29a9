// Stand-in for Epic Fight's Factions: the sides mobs take in Epic Fight's ally checks.
package yesman.epicfight.world.capabilities.entitypatch;

public enum Factions {
    NEUTRAL, VILLAGER, UNDEAD, ILLAGER, PIGLINS
}
