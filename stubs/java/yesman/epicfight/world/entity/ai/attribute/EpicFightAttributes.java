// Stand-in for Epic Fight's EpicFightAttributes: the combat attributes added to patched mobs.
package yesman.epicfight.world.entity.ai.attribute;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;

public final class EpicFightAttributes {
    public static final Holder<Attribute> WEIGHT = attribute("weight", 0.0D, 0.0D, 1024.0D);
    public static final Holder<Attribute> MAX_STRIKES = attribute("max_strikes", 1.0D, 1.0D, 1024.0D);
    public static final Holder<Attribute> ARMOR_NEGATION = attribute("armor_negation", 0.0D, 0.0D, 100.0D);
    public static final Holder<Attribute> IMPACT = attribute("impact", 0.5D, 0.0D, 1024.0D);
    public static final Holder<Attribute> STUN_ARMOR = attribute("stun_armor", 0.0D, 0.0D, 1024.0D);
    public static final Holder<Attribute> OFFHAND_ATTACK_SPEED = attribute("offhand_attack_speed", 4.0D, 0.0D, 1024.0D);
    public static final Holder<Attribute> OFFHAND_MAX_STRIKES = attribute("offhand_max_strikes", 1.0D, 1.0D, 1024.0D);
    public static final Holder<Attribute> OFFHAND_ARMOR_NEGATION = attribute("offhand_armor_negation", 0.0D, 0.0D, 100.0D);
    public static final Holder<Attribute> OFFHAND_IMPACT = attribute("offhand_impact", 0.5D, 0.0D, 1024.0D);

    private EpicFightAttributes() {}

    private static Holder<Attribute> attribute(String name, double defaultValue, double min, double max) {
        // Holder.direct wraps an unregistered attribute, unlike Epic Fight, which registers its
        // attributes in the game's attribute registry.
        return Holder.direct(new RangedAttribute("attribute.name.epicfight." + name, defaultValue, min, max));
    }
}
