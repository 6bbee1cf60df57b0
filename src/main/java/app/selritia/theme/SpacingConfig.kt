package app.selritia.theme

/**
 * The design's spacing values as the service module provides them (app.di.DefaultServiceModule).
 * Nothing in the tree reads a value from it yet, so it holds none.
 */
class SpacingConfig
