/*
 * Checks LazyMeshAccessor's caching with a counting supplier that hands out null, then one mesh,
 * then another.
 */
package com.priderix.epicfightcompat.compat.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.LinkedList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;
import yesman.epicfight.api.client.model.SkinnedMesh;

class LazyMeshAccessorTest {
    @Test // not baked at construction; a null result is retried; the first mesh is then kept
    void bakesLazilyOnceAndRetriesAfterNull() {
        SkinnedMesh first = new SkinnedMesh(List.of(), Map.of()), second = new SkinnedMesh(List.of(), Map.of());
        Deque<SkinnedMesh> results = new LinkedList<>(Arrays.asList(null, first, second));
        int[] calls = {0};
        // The supplier counts each call and polls the next queued result; a null at the head polls
        // as null.
        LazyMeshAccessor accessor = new LazyMeshAccessor(ResourceLocation.fromNamespaceAndPath("epicfightcompat", "entity/test"),
                () -> { calls[0]++; return results.poll(); });
        // Building the accessor alone does not call the supplier.
        assertEquals(0, calls[0]);
        assertNull(accessor.get());
        assertSame(first, accessor.get());
        assertSame(first, accessor.get());
        // Call one gave null and call two gave first, and the third get reused first without a
        // call, so second is never handed out.
        assertEquals(2, calls[0]);
    }
}
