package com.news.screens

import android.app.Application
import android.os.Bundle
import com.livefront.bridge.Bridge
import com.livefront.bridge.SavedStateHandler
import com.news.screens.di.app.ScreenKitComponent
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.LinkAddition
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.FilterByAction
import com.news.screens.models.base.NavigationAction
import com.news.screens.models.base.OpenGalleryAction
import com.news.screens.models.base.OpenWebViewAction
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.util.TypeRegistry
import androidx.multidex.MultiDexApplication

/**
 * Subclassed by the application to wire up Screen Kit componentry.
 */
abstract class ScreenKitApplication : MultiDexApplication() {

    /**
     * Boot method for initializing Screen Kit
     */
    protected fun <C : ScreenKitComponent, B : ScreenKitComponent.Builder<C, B>> initializeScreenKitApp(
        appConfig: SKAppConfig,
        componentBuilder: ScreenKitComponent.Builder<C, B>
    ): C {
        // Each registry is built and filled by the open register hooks before the component is
        // built, so subclass overrides run during this call and must not depend on the component
        // it returns.
        return componentBuilder.application(this)
            .appConfig(appConfig)
            .theaterRegistry(buildTheaterRegistry())
            .frameRegistry(buildFrameRegistry())
            .additionsRegistry(buildAdditionsRegistry())
            .actionsRegistry(buildActionsRegistry())
            .vendorExtensionsType(vendorExtensionsType())
            .build().also {
                // Bridge is set up only after the component is built, and only when the config
                // asks for it; with the flag off, no Bridge handler is installed.
                if (appConfig.saveStateThroughBridgeEnabled) setupBridge()
            }
    }

    /**
     * Setup [Bridge] to allow for saving and restoring states
     */
    protected open fun setupBridge() {
        // The handler only moves data between Bundles: a target that is not a Bundle is neither
        // saved nor restored.
        Bridge.initialize(this, object : SavedStateHandler {
            override fun saveInstanceState(target: Any, state: Bundle) {
                // Every key of the target Bundle is copied into the outgoing state, so a key that
                // already exists in the state is overwritten.
                if (target is Bundle) state.putAll(target)
            }

            override fun restoreInstanceState(target: Any, state: Bundle?) {
                // A null state means nothing was saved, so the target is left unchanged.
                if (target is Bundle && state != null) target.putAll(state)
            }
        })
    }

    /**
     * Build frame registry
     */
    private fun buildFrameRegistry(): FrameRegistry = FrameRegistry().apply {
        // The subclass hook fills the registry while it is still being built, before it reaches
        // the component.
        registerFrames(this)
    }

    /**
     * Override to register frames in the given [FrameRegistry]
     */
    protected open fun registerFrames(registry: FrameRegistry) = Unit

    /**
     * Builds theater registry
     */
    private fun buildTheaterRegistry() = TypeRegistry<Theater<*, *>>().apply { registerTheaters(this) }

    /**
     * Override to register concrete [Theater] classes with corresponding labels
     */
    protected open fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) = Unit

    /**
     * Builds additions registry
     */
    private fun buildAdditionsRegistry() = TypeRegistry<Addition>().apply { registerAdditions(this) }

    /**
     * Override to register concrete [Addition] classes with corresponding labels
     */
    protected open fun registerAdditions(registry: TypeRegistry<Addition>) {
        // Overrides that do not call super lose the "link" addition, and payloads typed "link" no
        // longer map to a class.
        registry.register("link", LinkAddition::class.java)
    }

    /**
     * Builds action registry
     */
    private fun buildActionsRegistry() = TypeRegistry<Action>().apply { registerActions(this) }

    /**
     * Override to register concrete [Action] classes with corresponding labels
     */
    protected open fun registerActions(registry: TypeRegistry<Action>) {
        // These labels are the "type" values the Gson action factory dispatches on, so renaming
        // one breaks parsing of existing payloads.
        registry.register("navigation", NavigationAction::class.java)
        registry.register("filterBy", FilterByAction::class.java)
        registry.register("openWebview", OpenWebViewAction::class.java)
        registry.register("openGallery", OpenGalleryAction::class.java)
    }

    /**
     * Override to register a class implementing [VendorExtensions] for populating
     * extension data within models
     */
    protected open fun vendorExtensionsType(): Class<out VendorExtensions> {
        // The base type is the default, so extension data parses into plain VendorExtensions
        // unless a subclass returns its own class.
        return VendorExtensions::class.java
    }
}
