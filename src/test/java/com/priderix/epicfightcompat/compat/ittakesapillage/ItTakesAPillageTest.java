/*
 * Checks the compat mod with It Takes a Pillage loaded. The archer, legioner and skirmisher get
 * biped-idle vindicator patches with their meshes. The clay golem gets its own patch on the iron
 * golem armature, Epic Fight's goals on a server, a baked mesh whose limbs split at clip planes,
 * and crack and flower layers that follow its state. start() takes the side so one test can run as
 * a dedicated server, and draw() collects the vertex positions of a posed mesh.
 */
package com.priderix.epicfightcompat.compat.ittakesapillage;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.izofar.takesapillage.common.entity.ClayGolem;
import com.izofar.takesapillage.common.init.ItTakesPillageEntityModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;
import com.priderix.epicfightcompat.compat.BipedIdleVindicatorPatch;
import com.priderix.epicfightcompat.compat.client.BakedMeshAccessor;
import com.priderix.epicfightcompat.compat.ittakesapillage.client.ClayGolemMeshBaker;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import yesman.epicfight.api.animation.*;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.gameasset.*;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

class ItTakesAPillageTest {
    /**
     * Shared head of every expected draw string; each entry appends the file name and vertex
     * count, e.g. TEX + "archer.png 288".
     */
    private static final String TEX = "entity_cutout_no_cull takesapillage:textures/entity/";

    static StandInLauncher start(Dist dist) throws Exception {
        return StandInLauncher.start("com.priderix.epicfightcompat.EpicFightCompat", dist, List.of("takesapillage"));
    }

    static EntityType<?> type(String id) {
        // Resolves a takesapillage entity type by its path, e.g. "clay_golem".
        return BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath("takesapillage", id));
    }

    static List<String> draws(List<StandInLauncher.Draw> draws) {
        return draws.stream().map(d -> d.renderType().name() + " " + d.renderType().texture().map(Object::toString).orElse("-") + " " + d.vertices()).toList();
    }

    // raiders on the biped-idle vindicator patch with hats (skirmisher baked), the clay golem on the iron golem armature
    @Test
    void raidersAndClayGolemPatchedAndDrawn() throws Exception {
        StandInLauncher host = start(Dist.CLIENT);
        // The archer and legioner draw a 288-vertex body plus a 24-vertex hat layer; the
        // skirmisher's baked mesh comes as a single 252-vertex draw.
        Map<String, List<String>> raiders = Map.of("archer", List.of(TEX + "archer.png 288", TEX + "archer.png 24"),
                "legioner", List.of(TEX + "legioner.png 288", TEX + "legioner.png 24"), "skirmisher", List.of(TEX + "skirmisher.png 252"));
        raiders.forEach((id, expected) -> {
            LivingEntityPatch<?> patch = host.spawn(type(id));
            assertEquals(BipedIdleVindicatorPatch.class, patch.getClass());
            assertSame(Animations.BIPED_IDLE, patch.getAnimator().getLivingAnimation(LivingMotions.IDLE));
            assertEquals("epicfight:armature/biped", Armatures.getArmatureName(type(id)));
            assertEquals(expected, draws(host.render(patch)));
        });
        assertInstanceOf(BakedMeshAccessor.class, ((PatchedLivingEntityRenderer<?, ?, ?, ?, ?>) host.renderer(type("skirmisher"))).getDefaultMesh());
        LivingEntityPatch<?> golem = host.spawn(type("clay_golem"));
        assertEquals(ClayGolemPatch.class, golem.getClass());
        assertEquals("epicfight:armature/iron_golem", Armatures.getArmatureName(type("clay_golem")));
        assertEquals(List.of(TEX + "clay_golem.png 444"), draws(host.render(golem)));
    }

    // on the server the golem fights with Epic Fight's goals and animates as an iron golem
    @Test
    void clayGolemGoalsAndAnimations() throws Exception {
        // On a dedicated server the golem's goal selector must hold exactly Epic Fight's attack
        // goal at priority 0 and its chasing goal at 1, each listed as "priority SimpleName".
        LivingEntityPatch<?> golem = start(Dist.DEDICATED_SERVER).spawn(type("clay_golem"));
        assertEquals(List.of("0 AnimatedAttackGoal", "1 TargetChasingGoal"), ((Mob) golem.getOriginal()).goalSelector.getAvailableGoals().stream()
                .map(w -> w.getPriority() + " " + w.getGoal().getClass().getSimpleName()).toList());
        Animator animator = golem.getAnimator();
        assertSame(Animations.GOLEM_IDLE, animator.getLivingAnimation(LivingMotions.IDLE));
        assertSame(Animations.GOLEM_WALK, animator.getLivingAnimation(LivingMotions.WALK));
        assertSame(Animations.GOLEM_DEATH, animator.getLivingAnimation(LivingMotions.DEATH));
    }

    /**
     * Draws the mesh with the armature in the given pose into a consumer that keeps every vertex
     * position whatever the render type; the other arguments stay fixed, so only the pose differs
     * between calls.
     */
    static List<Vector3f> draw(SkinnedMesh mesh, Armature armature, Pose pose) {
        List<Vector3f> out = new ArrayList<>();
        mesh.draw(new PoseStack(), t -> (x, y, z, c, u, v, o, l, nx, ny, nz) -> out.add(new Vector3f(x, y, z)), RenderType.solid(), 0,
                1, 1, 1, 1, 0, armature, armature.getPoseAsTransformMatrix(pose));
        return out;
    }

    // each limb is cut between its two joints, capped on both; a cube wholly on one side is neither cut nor capped
    @Test
    void golemLimbsSplitAtClipPlanes() throws Exception {
        start(Dist.CLIENT);
        SkinnedMesh mesh = ClayGolemMeshBaker.bake(Minecraft.getInstance().getEntityModels());
        Armature armature = Armatures.IRON_GOLEM.get();
        // Joint i is raised by i + 1, so the rounded rise of a vertex names its joint: 1 to 4 are
        // the arm joints, 5 to 8 the leg joints, and 0 means head or body; e.g. a vertex on LA2
        // rises by 4.
        String[] joints = {"RA1", "RA2", "LA1", "LA2", "RR1", "RR2", "LR1", "LR2"};
        Pose pose = new Pose();
        for (int i = 0; i < joints.length; i++) pose.orElseEmpty(joints[i]).translate(0, i + 1, 0);
        List<Vector3f> rest = draw(mesh, armature, new Pose()), moved = draw(mesh, armature, pose);
        int[] perJoint = new int[joints.length + 1];
        for (int i = 0; i < rest.size(); i++) {
            // In the check below, multiplying by +1 or −1 lets one test cover both sides, and the
            // 1e-4 tolerance admits vertices lying on the plane; e.g. an RA2 vertex at y 1.0 gives
            // (1.0 − 23/16) × −1 = 0.4375, which passes.
            int j = Math.round(moved.get(i).y - rest.get(i).y);
            perJoint[j]++;
            // upper joints (odd) hold what lies above the arm (23) or leg (8) plane, lower joints what lies below
            if (j > 0) assertTrue((rest.get(i).y - (j < 5 ? 23 : 8) / 16.0F) * (j % 2 == 1 ? 1 : -1) > -1.0E-4F, joints[j - 1]);
        }
        // head and body 3 cubes; each limb half: end face, 4 half sides, 2 cap windings = 7 quads = 42 corners
        assertArrayEquals(new int[] {108, 42, 42, 42, 42, 42, 42, 42, 42}, perJoint);

        // For the second bake each of the six parts is one unit box, which the test expects to lie
        // wholly on one side of its plane, so nothing is cut or capped and six cubes give 6 × 24
        // corners.
        MeshDefinition above = new MeshDefinition();
        for (String part : List.of("head", "body", "right_arm", "left_arm", "right_leg", "left_leg")) {
            above.getRoot().addOrReplaceChild(part, CubeListBuilder.create().addBox(0, -6, 0, 1, 1, 1), PartPose.ZERO);
        }
        // bake takes its model from the EntityModelSet passed in, which here holds only the clay
        // golem layer on a 16 × 16 texture.
        SkinnedMesh whole = ClayGolemMeshBaker.bake(new EntityModelSet(Map.of(ItTakesPillageEntityModelLayers.CLAY_GOLEM, LayerDefinition.create(above, 16, 16))));
        assertEquals(6 * 24, whole.getVertexCount());
    }

    // cracks by crackiness level; the poppy only while offering a flower
    @Test
    void crackAndFlowerLayers() throws Exception {
        StandInLauncher host = start(Dist.CLIENT);
        LivingEntityPatch<?> patch = host.spawn(type("clay_golem"));
        ClayGolem golem = (ClayGolem) patch.getOriginal();
        assertEquals(1, host.render(patch).size());
        // Health fractions of 0.6, 0.4 and 0.1 expect the low, medium and high crack textures as a
        // second 444-vertex draw; each case sets health itself, since Map.of gives no fixed order.
        Map.of(0.6F, "low", 0.4F, "medium", 0.1F, "high").forEach((health, level) -> {
            golem.setHealth(golem.getMaxHealth() * health);
            assertEquals(List.of(TEX + "clay_golem.png 444", TEX + "clay_golem/clay_golem_crackiness_" + level + ".png 444"), draws(host.render(patch)));
        });
        // Health is restored first so that no crack layer draws beside the poppy, which comes as
        // 24 vertices in the solid type with no texture ("-").
        golem.setHealth(golem.getMaxHealth());
        golem.offerFlower(true);
        assertEquals(List.of(TEX + "clay_golem.png 444", "solid - 24"), draws(host.render(patch)));
    }
}
