// Stand-in for Epic Fight's LivingMotion: a key for a living animation.
package yesman.epicfight.api.animation;

public interface LivingMotion {
}
