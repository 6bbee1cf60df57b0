package designsystem.common

/**
 * The kicker settings of the design system's story blocks: [gtpKickers] are the kickers (upper case) drawn highlighted,
 * in the highlight colour and bold (valsara.HealthPrimaryContentBlockItem). The tree carries no list of them, so none
 * is highlighted: every kicker takes the plain style.
 */
object KickerConfig {
    val gtpKickers: Set<String> = emptySet()
}
