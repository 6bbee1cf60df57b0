/*
 * Implements StateListener with no members of its own.
 */
package app.di

import app.state.StateListener

class NoOpListener : StateListener
