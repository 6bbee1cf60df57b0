package recommendations

/** Loads the reader's recommended stories for the top stories pages' personalised rows. */
class GetRecommendationsUseCase
