// Stand-in for androidx.lifecycle:lifecycle-process (an Android library no registry here serves):
// the app process as one LifecycleOwner. Its lifecycle starts CREATED and is never destroyed, so
// work launched in its lifecycleScope lives as long as the process.
package androidx.lifecycle

class ProcessLifecycleOwner private constructor() : LifecycleOwner {
    private val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.CREATED }

    override val lifecycle: Lifecycle
        get() = registry

    companion object {
        private val instance = ProcessLifecycleOwner()

        @JvmStatic
        fun get(): LifecycleOwner = instance
    }
}
