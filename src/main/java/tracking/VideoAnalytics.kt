package tracking

/**
 * The analytics a full-screen video controller may be handed (ControllerProvider.createController).
 * No caller hands one in and nothing calls it, so it has no members yet.
 */
interface VideoAnalytics
