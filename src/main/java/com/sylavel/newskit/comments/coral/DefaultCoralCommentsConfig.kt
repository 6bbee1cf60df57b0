/*
 * Concrete config whose Builder binds T to itself, so chained endpoint() calls return that
 * Builder.
 */
package com.sylavel.newskit.comments.coral

class DefaultCoralCommentsConfig(builder: Builder) : CoralCommentsConfig(builder) {

	class Builder : CoralCommentsConfig.Builder<Builder>() {
		override fun build(): DefaultCoralCommentsConfig {
			return DefaultCoralCommentsConfig(this)
		}
	}
}
