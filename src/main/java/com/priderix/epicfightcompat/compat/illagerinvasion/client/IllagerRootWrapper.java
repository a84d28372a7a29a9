/*
 * Rebuilds an illager model root into the layout HumanoidModel expects, with the hat pulled out of
 * the head to sit beside it. The new root has no cubes of its own and holds the original head,
 * hat, body, arm and leg parts under their vanilla names.
 */
package com.priderix.epicfightcompat.compat.illagerinvasion.client;

import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

final class IllagerRootWrapper {

    private IllagerRootWrapper() {
    }

    static ModelPart promoteHat(ModelPart originalRoot) {
        // getChild fails if any of these named parts is absent, so the input must come from an
        // illager-style layer with a hat nested in the head.
        ModelPart head = originalRoot.getChild("head");
        ModelPart hat = head.getChild("hat");

        // LinkedHashMap keeps the parts in insertion order, head first and hat second.
        Map<String, ModelPart> children = new LinkedHashMap<>();
        children.put("head", head);
        children.put("hat", hat);
        children.put("body", originalRoot.getChild("body"));
        children.put("right_arm", originalRoot.getChild("right_arm"));
        children.put("left_arm", originalRoot.getChild("left_arm"));
        children.put("right_leg", originalRoot.getChild("right_leg"));
        children.put("left_leg", originalRoot.getChild("left_leg"));

        // Only these seven parts are carried over; any other child of the original root, such as
        // the inquisitor's shoulderpads, must be read from the original root.
        return new ModelPart(ImmutableList.of(), children);
    }
}
