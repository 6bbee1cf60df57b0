package navigation

/**
 * Route names the gifting sheet hands its view model for each of its buttons.
 */
object Routes {

    enum class GiftingRoute(val value: String) {
        GIFTING_GENERATE_LINK("gifting_generatelink"),
        GIFTING_COPY_LINK("gifting_copylink")
    }
}
