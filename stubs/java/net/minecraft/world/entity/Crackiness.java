// Stand-in for Minecraft 1.21.1's Crackiness: maps a remaining-health fraction to a crack level.
package net.minecraft.world.entity;

public class Crackiness {
    public static final Crackiness GOLEM = new Crackiness(0.75F, 0.5F, 0.25F);
    private final float lowBelow;
    private final float mediumBelow;
    private final float highBelow;

    private Crackiness(float lowBelow, float mediumBelow, float highBelow) {
        this.lowBelow = lowBelow;
        this.mediumBelow = mediumBelow;
        this.highBelow = highBelow;
    }

    public Level byFraction(float fraction) {
        if (fraction < highBelow) return Level.HIGH;
        if (fraction < mediumBelow) return Level.MEDIUM;
        return fraction < lowBelow ? Level.LOW : Level.NONE;
    }

    public enum Level {
        NONE,
        LOW,
        MEDIUM,
        HIGH
    }
}
