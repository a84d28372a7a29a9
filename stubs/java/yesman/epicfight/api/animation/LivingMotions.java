// Stand-in for Epic Fight's LivingMotions: the motions the patches use.
package yesman.epicfight.api.animation;

public enum LivingMotions implements LivingMotion {
    IDLE, WALK, AIM, DEATH
}
