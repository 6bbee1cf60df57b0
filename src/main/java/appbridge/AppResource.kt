package appbridge

/** The host app's resources that the article reader shows: the masthead's name in its top bar. */
interface AppResource {
    val mastheadName: String
}
