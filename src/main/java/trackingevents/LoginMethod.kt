package trackingevents

/** How the user signed in, as analytics names it. */
enum class LoginMethod(val value: String) {
    EMAIL("email"),
    SOCIAL("social"),
}
