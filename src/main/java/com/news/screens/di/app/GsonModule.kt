/*
 * Builds the one Gson instance the app parses screen JSON with. provideGson adds fixed adapters
 * first, then the injected factories. The injected runtime-type factories map each JSON object's
 * "type" string to a subclass, using labels the application put into the frame, theater, addition
 * and action registries. Field validators are gathered by Dagger into a map keyed by annotation
 * class and handed to VerifyTypeAdapterFactory. Only provideGson is scoped @Singleton, so the
 * factory providers build new instances on each request, but Gson itself takes them just once.
 */
package com.news.screens.di.app

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.news.screens.SKAppConfig
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.ContentEntry
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.models.styles.Height
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory
import com.news.screens.repository.typeadapter.FrameStyleTypeAdapterFactory
import com.news.screens.repository.typeadapter.HeightTypeAdapter
import com.news.screens.repository.typeadapter.LowercaseEnumTypeAdapterFactory
import com.news.screens.repository.typeadapter.MarginTypeAdapterFactory
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory
import com.news.screens.repository.typeadapter.WrappableColumnSpanTypeAdapterFactory
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.repository.typeadapter.validators.ColorStringValidator
import com.news.screens.repository.typeadapter.validators.FieldValidator
import com.news.screens.util.TypeRegistry
import com.news.screens.util.color.ColorParser
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Singleton

/**
 * Gson module is a module for providing and configuring instances of Gson.
 */
@Module
class GsonModule {

    /**
     * Provide gson instance.
     *
     * @param appConfig
     * @param gsonBuilder
     * @param frameParamsRuntimeTypeAdapterFactory
     * @param contentEntryRuntimeTypeAdapterFactory
     * @param extensionsRuntimeTypeAdapterFactory
     * @param theaterRuntimeTypeAdapterFactory
     * @param additionsRuntimeTypeAdapterFactory
     * @param actionsRuntimeTypeAdapterFactory
     * @param verifyTypeAdapterFactory
     * @return [Gson]
     */
    @Provides
    @Singleton
    fun provideGson(
        appConfig: SKAppConfig,
        gsonBuilder: GsonBuilder,
        frameParamsRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<FrameParams>,
        contentEntryRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<ContentEntry>,
        extensionsRuntimeTypeAdapterFactory: ConcreteTypeRuntimeTypeAdapterFactory<out VendorExtensions>,
        theaterRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Theater<*, *>>,
        additionsRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Addition>,
        actionsRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Action>,
        verifyTypeAdapterFactory: VerifyTypeAdapterFactory
    ): Gson = gsonBuilder.registerTypeAdapter(Height::class.java, HeightTypeAdapter())
        .registerTypeAdapterFactory(MarginTypeAdapterFactory())
        .registerTypeAdapterFactory(FrameStyleTypeAdapterFactory(!appConfig.orientationFrameStylesEnabled))
        .registerTypeAdapterFactory(LowercaseEnumTypeAdapterFactory())
        .registerTypeAdapterFactory(WrappableColumnSpanTypeAdapterFactory())
        .apply {
            // These factories come from the providers below. Their registration order matters only
            // where more than one could claim the same type.
            registerTypeAdapterFactory(frameParamsRuntimeTypeAdapterFactory)
            registerTypeAdapterFactory(contentEntryRuntimeTypeAdapterFactory)
            registerTypeAdapterFactory(extensionsRuntimeTypeAdapterFactory)
            registerTypeAdapterFactory(theaterRuntimeTypeAdapterFactory)
            registerTypeAdapterFactory(additionsRuntimeTypeAdapterFactory)
            registerTypeAdapterFactory(actionsRuntimeTypeAdapterFactory)
            registerTypeAdapterFactory(verifyTypeAdapterFactory)
        }
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .create()

    /**
     * Provide a runtime type adapter factory for the top level frame params
     *
     * @param frameRegistry
     * @return [RuntimeTypeAdapterFactory] of [FrameParams]
     */
    @Provides
    fun provideFramesRuntimeTypeAdapterFactory(frameRegistry: FrameRegistry): RuntimeTypeAdapterFactory<FrameParams> =
        RuntimeTypeAdapterFactory.of(FrameParams::class.java, "type").apply {
            // Each frame registry key is used as a "type" label for that frame's params class. A
            // frame registered under key "x" makes an object with "type": "x" parse as the class
            // returned by its paramClass().
            frameRegistry.factories.forEach { (key, factory) ->
                registerSubtype(factory.first.paramClass(), key)
            }
        }

    /**
     * Provide actions type adapter
     *
     * @param registry
     * @return [RuntimeTypeAdapterFactory] of [Action]
     */
    @Provides
    fun provideActionsRuntimeTypeAdapterFactory(registry: TypeRegistry<Action>): RuntimeTypeAdapterFactory<Action> =
        RuntimeTypeAdapterFactory.of(Action::class.java, "type").apply {
            // register action subtypes
            registry.forEach {
                // Each label becomes the value the "type" field must hold. With the default
                // actions from ScreenKitApplication, {"type": "navigation"} parses as
                // NavigationAction and "openWebview" parses as OpenWebViewAction.
                registerSubtype(it.type, it.label)
            }
        }

    /**
     * Provide addition runtime type adapter factory.
     *
     * @param registry
     * @return [RuntimeTypeAdapterFactory] of [Addition]
     */
    @Provides
    fun provideAdditionsRuntimeTypeAdapterFactory(
        registry: TypeRegistry<Addition>
    ): RuntimeTypeAdapterFactory<Addition> = RuntimeTypeAdapterFactory.of(Addition::class.java, "type").apply {
        // register addition subtypes
        registry.forEach {
            // With the default registration, an addition with "type": "link" parses as
            // LinkAddition.
            registerSubtype(it.type, it.label)
        }
    }

    /**
     * Provide runtime type adapter for theaters.
     *
     * @param registry
     * @return [RuntimeTypeAdapterFactory] of [Theater]
     */
    @Provides
    fun providesTheaterRuntimeTypeAdapterFactory(
        registry: TypeRegistry<Theater<*, *>>
    ): RuntimeTypeAdapterFactory<Theater<*, *>> =
        RuntimeTypeAdapterFactory.of(Theater::class.java, "type").apply {
            // The default registerTheaters adds nothing, so this table holds only the labels that
            // an application override registers.
            registry.forEach {
                registerSubtype(it.type, it.label)
            }
        }

    /**
     * Any field declared as VendorExtensions is parsed as the single concrete class from
     * vendorExtensionsType(). By default that is VendorExtensions itself.
     */
    @Provides
    fun provideVendorExtensionsTypeAdapter(
        concreteVendorExtensionsClass: Class<out VendorExtensions>
    ): ConcreteTypeRuntimeTypeAdapterFactory<out VendorExtensions> =
        ConcreteTypeRuntimeTypeAdapterFactory.of(VendorExtensions::class.java, concreteVendorExtensionsClass)

    /**
     * No subtypes are registered here, so this factory keeps only the base type and the "type"
     * field name.
     */
    @Provides
    fun provideContentEntryRuntimeTypeAdapterFactory(): RuntimeTypeAdapterFactory<ContentEntry> =
        RuntimeTypeAdapterFactory.of(ContentEntry::class.java, "type")

    @Provides
    fun provideVerifyTypeAdapterFactory(@Named("validators") validators: Map<Class<*>, @JvmSuppressWildcards FieldValidator>): VerifyTypeAdapterFactory {
        return VerifyTypeAdapterFactory(validators)
    }

    /**
     * Adds one entry to the "validators" map, with the ColorString annotation class as its key.
     */
    @Provides
    @[IntoMap ClassKey(ColorString::class) Named("validators")]
    /**
     * The validator shares the injected ColorParser, so it follows the same color rules as the
     * rest of the app.
     */
    fun provideColorStringValidator(colorParser: ColorParser): FieldValidator {
        return ColorStringValidator(colorParser)
    }
}
