package com.priderix.epicfightcompat.compat.supplementaries.client;

import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

/**
 * Wraps a vanilla-hierarchy {@code (head (hat))} mob model's root so the {@code hat} part is a
 * top-level child next to the other humanoid parts.
 */
final class PlundererRootWrapper {

    private PlundererRootWrapper() {
    }

    /**
     * getChild throws on an unknown name, so a model missing any of these parts fails here. The
     * head keeps its own hat child, so one hat object is reachable from two places.
     */
    static ModelPart promoteHat(ModelPart originalRoot) {
        // The hat is read from under the head and placed at the root level.
        ModelPart head = originalRoot.getChild("head");
        ModelPart hat = head.getChild("hat");

        // Insertion order is kept: head, hat, body, arms, legs.
        Map<String, ModelPart> children = new LinkedHashMap<>();
        children.put("head", head);
        children.put("hat", hat);
        children.put("body", originalRoot.getChild("body"));
        children.put("right_arm", originalRoot.getChild("right_arm"));
        children.put("left_arm", originalRoot.getChild("left_arm"));
        children.put("right_leg", originalRoot.getChild("right_leg"));
        children.put("left_leg", originalRoot.getChild("left_leg"));

        // The new root has no cubes and a default pose; its children are the original part
        // objects, not copies.
        return new ModelPart(ImmutableList.of(), children);
    }
}
