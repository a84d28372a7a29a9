// Stand-in for Epic Fight's Armatures: the built-in armatures and the entity type -> armature bindings.
package yesman.epicfight.gameasset;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;

public final class Armatures {
    /** Joint name and rest position in model pixels (1/16 block; y up from the feet, +x on the mob's right). */
    private static final String BIPED_JOINTS = "Root 0 0 0, Torso 0 12 0, Chest 0 18 0, Head 0 24 0,"
            + " Shoulder_R 5 22 0, Arm_R 5 22 0, Hand_R 5 12 0, Tool_R 5 11 -1,"
            + " Shoulder_L -5 22 0, Arm_L -5 22 0, Hand_L -5 12 0, Tool_L -5 11 -1,"
            + " Thigh_R 2 12 0, Leg_R 2 6 0, Thigh_L -2 12 0, Leg_L -2 6 0";
    private static final String IRON_GOLEM_JOINTS = "Root 0 0 0, Chest 0 26 0, Head 0 31 -2,"
            + " RA1 11 31 0, RA2 11 23 0, LA1 -11 31 0, LA2 -11 23 0, RR1 4.5 13 0, RR2 4.5 8 0, LR1 -4.5 13 0, LR2 -4.5 8 0";

    public static final AssetAccessor<Armature> BIPED = armature("biped", BIPED_JOINTS, 1.0F);
    public static final AssetAccessor<Armature> SKELETON = armature("skeleton", BIPED_JOINTS, 1.0F);
    public static final AssetAccessor<Armature> PIGLIN = armature("piglin", BIPED_JOINTS, 1.0F);
    /** The biped joints on the enderman's taller frame. */
    public static final AssetAccessor<Armature> ENDERMAN = armature("enderman", BIPED_JOINTS, 1.6F);
    public static final AssetAccessor<Armature> IRON_GOLEM = armature("iron_golem", IRON_GOLEM_JOINTS, 1.0F);

    private static final Map<EntityType<?>, AssetAccessor<? extends Armature>> ENTITY_TYPE_ARMATURE = new HashMap<>();

    private Armatures() {}

    public static void registerEntityTypeArmature(EntityType<?> entityType, AssetAccessor<? extends Armature> armature) {
        ENTITY_TYPE_ARMATURE.put(entityType, armature);
    }

    /** The armature bound to the type; fails for a type that has none. */
    public static Armature getArmatureFor(EntityType<?> entityType) {
        return registered(entityType).get();
    }

    /** For the host's log: the registry name of the armature bound to the type. */
    public static String getArmatureName(EntityType<?> entityType) {
        return registered(entityType).registryName().toString();
    }

    /** For the host: a fresh game starts with no bindings. */
    public static void clearEntityTypeArmatures() {
        ENTITY_TYPE_ARMATURE.clear();
    }

    private static AssetAccessor<? extends Armature> registered(EntityType<?> entityType) {
        AssetAccessor<? extends Armature> armature = ENTITY_TYPE_ARMATURE.get(entityType);
        if (armature == null) throw new IllegalStateException("No armature registered for " + BuiltInRegistries.ENTITY_TYPE.getKey(entityType));
        return armature;
    }

    private static AssetAccessor<Armature> armature(String name, String table, float heightScale) {
        String[] entries = table.split(",\\s*");
        Joint[] joints = new Joint[entries.length];
        for (int i = 0; i < entries.length; i++) {
            String[] f = entries[i].trim().split(" ");
            OpenMatrix4f bind = new OpenMatrix4f();
            bind.translation(Float.parseFloat(f[1]) / 16.0F, Float.parseFloat(f[2]) * heightScale / 16.0F, Float.parseFloat(f[3]) / 16.0F);
            joints[i] = new Joint(f[0], i, bind);
        }
        Armature armature = new Armature(joints);
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("epicfight", "armature/" + name);
        return new AssetAccessor<>() {
            public Armature get() { return armature; }
            public ResourceLocation registryName() { return id; }
            public boolean inRegistry() { return true; }
        };
    }
}
