/*
 * Adds a "gzip" header value in an installed hook, only when compression is set to Gzip and the
 * matched value is one of the two listed cases.
 */
package app.plugins

import az.a_2
import fz.j_2
import kz.f_2
import oz.o_2
import oz.t_2
import wb.b_2

class ClientCompression(config: Configuration) {
    val compression = config.compression

    companion object  Installer : j_2<ClientCompression, Configuration> {
        override val key: tz.a_2<ClientCompression> = tz.a_2("ClientCompression")

        override fun a(plugin: ClientCompression, scope: a_2) {
            // Setup headers
            scope.h().l(f_2.g.a()) {
                // Any other value falls through this when with no change, as does any compression
                // other than Gzip.
                when (b().g()) {
                    t_2.b.c(), t_2.b.d() -> {
                        when (plugin.compression) {
                            b_2.Gzip -> b().headers.f(o_2.a.f(), "gzip")
                            else -> {}
                        }
                    }
                }
            }
        }

        override fun b(block: Configuration.() -> Unit): ClientCompression = ClientCompression(Configuration().apply(block))
    }

    /**
     * The default is None, so installing without setting compression never adds the header.
     */
    class Configuration(var compression: b_2 = b_2.None)
}
