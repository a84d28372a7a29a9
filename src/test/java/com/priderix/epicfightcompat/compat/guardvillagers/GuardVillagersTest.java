/*
 * Launches the mod with only guardvillagers and checks the guard's patch, AI and rendering.
 * Rendering checks compare each draw's render type name and texture against the string constants
 * in draw order, so the order of layers is part of what is tested. The draws helper also fails on
 * any draw with no vertices. Server tests check arming and goal selection on the patch alone,
 * while client tests change equipment, variant, config and visibility between renders of the same
 * spawned guard.
 */
package com.priderix.epicfightcompat.compat.guardvillagers;

import static org.junit.jupiter.api.Assertions.*;

import com.priderix.epicfightcompat.compat.guardvillagers.patch.GuardPatch;
import java.util.List;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.DyedItemColor;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;
import tallestegg.guardvillagers.GuardEntityType;
import tallestegg.guardvillagers.common.entities.Guard;
import tallestegg.guardvillagers.configuration.GuardConfig;
import yesman.epicfight.world.capabilities.entitypatch.Factions;
import yesman.epicfight.world.entity.ai.goal.AnimatedAttackGoal;

class GuardVillagersTest {
    private static final EntityType<Guard> GUARD = GuardEntityType.GUARD.get();
    private static final String ITEM = "entity_cutout_no_cull minecraft:textures/item/";
    private static final String VARIANT = "entity_cutout_no_cull guardvillagers:textures/entity/guard/guard_variants/guard";
    private static final String ARMOR = "armor_cutout_no_cull minecraft:textures/models/armor/";
    /**
     * The two draws of an unequipped guard: its body, then the plains variant overlay.
     */
    private static final String BODY = "entity_cutout_no_cull guardvillagers:textures/entity/guard.png", PLAINS = VARIANT + "_plains.png";

    private static StandInLauncher start(Dist dist) throws Exception {
        return StandInLauncher.start("com.priderix.epicfightcompat.EpicFightCompat", dist, List.of("guardvillagers"));
    }

    private static List<String> draws(StandInLauncher host, GuardPatch patch) {
        // Texture-less types such as the glint give only their name, since trimming removes the
        // space before the empty texture.
        return host.render(patch).stream().peek(d -> assertTrue(d.vertices() > 0, d.toString()))
                .map(d -> (d.renderType().name() + " " + d.renderType().texture().map(Object::toString).orElse("")).trim()).toList();
    }

    @Test // the guard gets GuardPatch (villager side) and is drawn with its baked body, then its variant overlay
    void guardPatchedAndRendered() throws Exception {
        StandInLauncher host = start(Dist.CLIENT);
        GuardPatch patch = assertInstanceOf(GuardPatch.class, host.spawn(GUARD));
        assertEquals(Factions.VILLAGER, patch.getFaction());
        // Seven parts of 36 vertices each make 252 for the body draw.
        assertEquals(7 * 36, host.render(patch).get(0).vertices()); // head, hat, body, arms and legs of the guard layer
        assertEquals(List.of(BODY, PLAINS), draws(host, patch));
    }

    @Test // a sword, bow or crossbow makes the guard armed; an empty hand does not
    void rangedWeaponsCountAsArmed() throws Exception {
        GuardPatch patch = (GuardPatch) start(Dist.DEDICATED_SERVER).spawn(GUARD);
        // An empty main hand is not armed; each pass then replaces the main-hand item, so each
        // check sees one weapon.
        assertFalse(patch.isArmed());
        for (Item item : List.of(Items.IRON_SWORD, Items.BOW, Items.CROSSBOW)) {
            patch.getOriginal().setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item));
            assertTrue(patch.isArmed(), item.toString());
        }
    }

    @Test // joining with a bow or crossbow adds no animated attack goal; with a sword it does
    void infantryAiOnlyWithoutRangedWeapon() throws Exception {
        StandInLauncher host = start(Dist.DEDICATED_SERVER);
        for (Item item : List.of(Items.BOW, Items.CROSSBOW, Items.IRON_SWORD)) {
            // A fresh guard for each item, patched through the registered factory and joined by
            // hand, so goals from earlier items cannot be counted.
            Guard guard = GUARD.create(host.level);
            guard.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item));
            host.patches.getTypeEntry().get(GUARD).apply(guard).onJoinWorld();
            long goals = guard.goalSelector.getAvailableGoals().stream().filter(g -> g.getGoal() instanceof AnimatedAttackGoal).count();
            // Exactly one AnimatedAttackGoal for the sword and none for either ranged weapon.
            assertEquals(item == Items.IRON_SWORD ? 1 : 0, goals, item.toString());
        }
    }

    @Test // the off-hand item is hidden only while the main hand holds a bow or crossbow; the main hand is still drawn
    void offhandHiddenBehindProjectileWeapon() throws Exception {
        StandInLauncher host = start(Dist.CLIENT);
        GuardPatch patch = (GuardPatch) host.spawn(GUARD);
        Guard guard = patch.getOriginal();
        guard.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.SHIELD));
        // With an empty main hand, the shield is drawn.
        assertTrue(draws(host, patch).contains(ITEM + "shield.png"));
        guard.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
        assertTrue(draws(host, patch).containsAll(List.of(ITEM + "iron_sword.png", ITEM + "shield.png")));
        for (String ranged : List.of("bow", "crossbow")) {
            guard.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ranged.equals("bow") ? Items.BOW : Items.CROSSBOW));
            List<String> draws = draws(host, patch);
            // The ranged weapon itself is drawn while the shield is left out.
            assertTrue(draws.contains(ITEM + ranged + ".png") && !draws.contains(ITEM + "shield.png"), draws.toString());
        }
    }

    @Test // the variant's texture, plains when it is missing, the _steve textures with the toggle; nothing while invisible
    void variantOverlayTexture() throws Exception {
        StandInLauncher host = start(Dist.CLIENT);
        GuardPatch patch = (GuardPatch) host.spawn(GUARD);
        Guard guard = patch.getOriginal();
        // Each row holds the GuardSteve toggle, the variant and the expected suffix; swamp and
        // taiga fall back to plains, and the toggle adds _steve before the variant.
        String[][] cases = {{"false", "desert", "_desert"}, {"false", "swamp", "_plains"}, {"true", "desert", "_steve_desert"}, {"true", "taiga", "_steve_plains"}};
        try {
            for (String[] c : cases) {
                GuardConfig.CLIENT.GuardSteve.set(Boolean.parseBoolean(c[0]));
                guard.setVariant(c[1]);
                assertEquals(VARIANT + c[2] + ".png", draws(host, patch).get(1), String.join(" ", c));
            }
        } finally {
            // Reset so the toggle does not carry into later tests that share the config.
            GuardConfig.CLIENT.GuardSteve.set(false);
        }
        guard.setInvisible(true);
        // While invisible, the guard draws nothing at all, body included.
        assertEquals(List.of(), draws(host, patch));
    }

    @Test // each material layer with its texture, a 0 tint skipped, glint after the layers, armour in the wrong slot skipped
    void armourPerSlot() throws Exception {
        StandInLauncher host = start(Dist.CLIENT);
        GuardPatch patch = (GuardPatch) host.spawn(GUARD);
        Guard guard = patch.getOriginal();
        ItemStack chest = new ItemStack(Items.LEATHER_CHESTPLATE);
        chest.set(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true);
        guard.setItemSlot(EquipmentSlot.CHEST, chest);
        guard.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.IRON_LEGGINGS));
        // The legs' iron layer 2 comes before the chest's leather layer and its overlay, and the
        // glint comes once after all the layers.
        assertEquals(List.of(BODY, PLAINS, ARMOR + "iron_layer_2.png", ARMOR + "leather_layer_1.png", ARMOR + "leather_layer_1_overlay.png",
                "armor_entity_glint"), draws(host, patch));
        // A tint of 0 drops the dyed leather layer but keeps its overlay and the glint.
        chest.set(DataComponents.DYED_COLOR, new DyedItemColor(0, true));
        assertEquals(List.of(BODY, PLAINS, ARMOR + "iron_layer_2.png", ARMOR + "leather_layer_1_overlay.png", "armor_entity_glint"),
                draws(host, patch));
        guard.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
        // A helmet in the chest slot is skipped, and the leggings are gone, which leaves just the
        // body and the overlay.
        guard.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.IRON_HELMET));
        assertEquals(List.of(BODY, PLAINS), draws(host, patch));
    }
}
