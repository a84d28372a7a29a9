// Stand-in for Minecraft 1.21.1's ArmedModel (marker here).
package net.minecraft.client.model;

public interface ArmedModel {
}
