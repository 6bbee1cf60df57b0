package app.state

/**
 * A listener to state changes whose every member has a default, so an implementation overrides
 * only what it needs (app.di.NoOpListener overrides nothing). No caller in the tree names a member.
 */
interface StateListener
