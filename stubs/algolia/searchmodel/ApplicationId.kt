// Stand-in for the Algolia application id value (flattened name searchmodel.ApplicationId): it
// names the application's search host, "<id>-dsn.algolia.net".
package searchmodel

data class ApplicationId(val raw: String) {
    override fun toString(): String = raw
}
