// Stand-in for Epic Fight's HumanoidModelBaker: only the vanilla transformer.
package yesman.epicfight.api.client.model.transformer;

public final class HumanoidModelBaker {
    public static final VanillaModelTransformer VANILLA_TRANSFORMER = new VanillaModelTransformer();

    private HumanoidModelBaker() {}
}
