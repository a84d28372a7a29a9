package com.priderix.epicfightcompat.compat.ittakesapillage.client;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

/**
 * Helper that rebuilds a Skirmisher root part with the humanoid child
 * names (head, hat, body, arms, legs) at the top level.
 */
final class SkirmisherRootWrapper {
	/**
	 * Static helpers only; never instantiated.
	 */
	private SkirmisherRootWrapper() {}

	/**
	 * Builds a new root whose children are the original head, body, arms and
	 * legs, plus an empty part under the name "hat".
	 */
	static ModelPart promoteHat(ModelPart originalRoot) {
		// getChild throws if the original root lacks any of the named children.
		ModelPart head = originalRoot.getChild("head");

		// Empty part with no cubes and no children, used as the hat.
		ModelPart emptyLeaf = new ModelPart(ImmutableList.of(), ImmutableMap.of());
		// Insertion order is kept. The parts are the original instances, not copies, so posing
		// them also moves the original root's children.
		Map<String, ModelPart> flat = new LinkedHashMap<>();
		flat.put("head", head);
		flat.put("hat", emptyLeaf);
		flat.put("body", originalRoot.getChild("body"));
		flat.put("right_arm", originalRoot.getChild("right_arm"));
		flat.put("left_arm", originalRoot.getChild("left_arm"));
		flat.put("right_leg", originalRoot.getChild("right_leg"));
		flat.put("left_leg", originalRoot.getChild("left_leg"));
		// The new root has no cubes of its own, only the listed children.
		return new ModelPart(ImmutableList.of(), flat);
	}
}
