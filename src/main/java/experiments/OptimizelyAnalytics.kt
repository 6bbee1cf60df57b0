package experiments

/** The experiment (Optimizely) event tracker the top stories pages hand their experiment events to. */
class OptimizelyAnalytics
