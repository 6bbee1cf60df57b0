package app.flow

/** The pointer-input key of collectAsModifier: one fixed key, so its gesture loop is never restarted. */
object CollectionInfo {
    val dispatcher: Any = Unit
}
