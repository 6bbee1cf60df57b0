/*
 * Installs a hook that rewrites the X-Algolia-Agent parameter, putting this plugin's agent first
 * and merging any existing values into one entry joined by "; ".
 */
package app.plugins

import az.a_2
import fz.j_2
import kz.f_2
import wb.h_2

class AlgoliaAgent private constructor(val agent: String) {
    companion object  Installer : j_2<AlgoliaAgent, Configuration> {
        override val key = tz.a_2<AlgoliaAgent>("AlgoliaAgent")

        override fun a(plugin: AlgoliaAgent, scope: a_2) {
            // Put this agent in front of the X-Algolia-Agent values already present
            scope.h().l(f_2.g.d()) {
                val parameters = b().h().k()
                // Agent "A" with existing ["B", "C"] gives "A; B; C"; when nothing exists, the
                // result is just "A".
                val agents = listOf(plugin.agent) + (parameters.c("X-Algolia-Agent") ?: listOf())
                parameters.remove("X-Algolia-Agent")
                parameters.f("X-Algolia-Agent", agents.joinToString("; "))
            }
        }

        /**
         * The caller's block runs on a fresh Configuration, so an agent it leaves unset keeps the
         * default.
         */
        override fun b(block: Configuration.() -> Unit): AlgoliaAgent =
            Configuration().apply(block).let {
                AlgoliaAgent(it.agent)
            }
    }

    class Configuration(val agent: String = h_2.a("2.1.3"))
}
