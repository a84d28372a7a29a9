// Stand-in for Epic Fight's RenderEngine: hands out the item renderer.
package yesman.epicfight.client.events.engine;

import net.minecraft.world.item.ItemStack;
import yesman.epicfight.client.renderer.patched.item.RenderItemBase;

public final class RenderEngine {
    private static final RenderEngine INSTANCE = new RenderEngine();
    private final RenderItemBase defaultItemRenderer = new RenderItemBase();

    private RenderEngine() {}

    public static RenderEngine getInstance() {
        return INSTANCE;
    }

    /** The renderer for the stack; the stand-in draws every item the same way. */
    public RenderItemBase getItemRenderer(ItemStack stack) {
        return this.defaultItemRenderer;
    }
}
