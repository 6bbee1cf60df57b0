/*
 * Converts recipe API responses into the app's screen and list models, and request parameter
 * objects into request objects. The detail path runs through toRecipeDetail, which calls the
 * smaller helpers here and the RecipeSummaryKt functions to build one model per screen section.
 * Lead media is chosen from the response's related images and videos by their meta tags, falling
 * back to the first image when none is tagged. The batch, gallery and search mappers derive each
 * card the same way: an expanded-width flag from the days since creation, the preferred title, the
 * lead image and a video flag from getVideoList. Trending data comes in two shapes: a section tree
 * built from configuration and an id list picked from the response whose type is "recipes".
 */
package app.recipe2

import app.recipe.IngredientsModel
import app.recipe.LeadMedia
import app.recipe.RecipeAuthorSectionModel
import app.recipe.RecipeImageSectionModel
import app.recipe.RecipeIngredientsSectionModel
import app.recipe.RenriRaTextSectionModel
import app.recipe.RecipeMethodsSectionModel
import app.recipe.RecipeNotesSectionModel
import app.recipe.RecipeReviewsModel
import app.recipe.RecipeSectionsItemModel
import app.recipe.RecipeTitleSectionModel
import app.recipe.model.Image2
import app.recipe.model.Recipe
import app.recipe.model.RecipeCollectionGalleryRequestParam
import app.recipe.model.RecipeDetail
import app.recipe.model.RecipesRequestParam
import app.recipe.model.Section2
import app.recipe.model.TrendingRecipeId
import app.recipe.model.TrendingRecipeIdData
import app.recipe.model.Video2
import app.recipe4.RecipeSummaryKt.findLeadVideoUrl
import app.recipe4.RecipeSummaryKt.formatCookTime
import app.recipe4.RecipeSummaryKt.formatPrepTime
import app.recipe4.RecipeSummaryKt.getAllergenSummary
import app.recipe4.RecipeSummaryKt.getAuthorImageUrl
import app.recipe4.RecipeSummaryKt.getAuthorName
import app.recipe4.RecipeSummaryKt.getDescription
import app.recipe4.RecipeSummaryKt.getDisplayTitle
import app.recipe4.RecipeSummaryKt.getIngredientList
import app.recipe4.RecipeSummaryKt.getServingsCount
import app.recipe4.RecipeSummaryKt.getServingsLabel
import app.recipe4.RecipeSummaryKt.getTagsText
import app.recipe4.RecipeSummaryKt.getTitle
import app.recipe4.RecipeSummaryKt.extractRecipeId
import app.recipe4.RecipeSummaryKt.hasIngredients
import app.recipe4.RecipeSummaryKt.hasLeadVideo
import app.recipe4.RecipeSummaryKt.hasMethodStepsVideo
import app.recipe4.RecipeSummaryKt.hasValidServings
import app.recipe4.RecipeSummaryKt.isCompositeRecipeId
import request.RecipeCollectionGalleryRequest
import request.RecipesRequest
import analytics3.AnalyticsFormatter
import com.sylavel.api.config.model.Section
import com.sylavel.torvitec.analytics.tracker.RecipeMetaData
import com.sylavel.torvitec.models.Content
import com.sylavel.thedailytelegraph.R
import com.fenbevik.fapi.model.collections.BatchRecipesApiResponse
import com.fenbevik.fapi.model.collections.RecipesApiResponse
import com.fenbevik.fapi.model.recipe.models.Data
import com.fenbevik.fapi.model.recipe.models.RecipeResponse
import com.fenbevik.fapi.model.recipe.models.RecipeSectionsItem
import com.fenbevik.fapi.model.trendingrecipe.TrendingRecipeIdDataResponse
import com.fenbevik.fapi.model.video.FapiCollectionGalleryData
import com.fenbevik.fapi.model.video.FapiItem
import com.fenbevik.fapi.model.video.Image
import com.fenbevik.fapi.model.video.Video
import com.fenbevik.fapi.util.toRelated
import torvitec.utils.DateFormatter
import torvitec.utils.MediaType2
import torvitec.utils.ExtensionsKt2.isExpandedWidth
import torvitec.utils.CommonUtilsKt.joinLowerCase
import torvitec.utils.CommonUtilsKt.joinPathSegments

/**
 * Returns an empty list when data or its sections are null. A null section still produces a model,
 * with no ingredients and a null title, so the output has one entry per input section.
 */
internal fun RecipeResponse.getRecipeSections(): List<RecipeSectionsItemModel> {
    val recipeSections = data?.recipeSections
    if (recipeSections != null) {
        return recipeSections.map { recipeSection ->
            val ingredients =
                recipeSection?.ingredients?.mapNotNull { ingredientsItem ->
                    ingredientsItem?.let {
                        // Null ingredient items are dropped by mapNotNull, and a missing id or
                        // description becomes an empty string.
                        IngredientsModel(
                            it.ingredientId.orEmpty(),
                            it.description.orEmpty()
                        )
                    }
                } ?: emptyList()

            RecipeSectionsItemModel(
                ingredients,
                recipeSection?.title
            )

        }
    }
    return emptyList()
}

/**
 * A meta entry matches "lead" in any letter case. The fallback also applies when the lead image
 * has a null URL: with images [A(meta ["Lead"], url null), B(url "b")], the result is "b".
 */
fun getLeadImageUrl(data: Data?): String? {
    return data?.related.toRelated().images?.find {
        it.meta?.any { meta ->
            meta.equals("lead", ignoreCase = true)
        } == true
    }?.url ?: data?.related.toRelated().images?.firstOrNull()?.url
}

fun RecipeResponse.getLeadImageUrlFromResponse(): String? =
    getLeadImageUrl(data)

/**
 * Uses the same rule as getLeadImageUrl, applied to a feed item's own related media.
 */
fun FapiItem.getItemImageUrl(): String? =
    related.toRelated().images?.find {
        it.meta?.any { meta ->
            meta.equals("lead", ignoreCase = true)
        } == true
    }?.url ?: related.toRelated().images?.firstOrNull()?.url

/**
 * Unlike getLeadImageUrl, "lead" is matched here as an exact, case-sensitive meta entry. A lead
 * video whose provider is "brightcove_vertical" wins over any other lead video.
 */
fun RecipeResponse.getLeadMedia(): LeadMedia? {
    val images = data?.related.toRelated().images
    val videos = data?.related.toRelated().videos
    val leadVideo = videos?.find { video ->
        video.meta?.contains("lead") == true && video.provider == "brightcove_vertical"
    } ?: videos?.find { video -> video.meta?.contains("lead") == true }

    if (leadVideo != null) {
        // Only a URL accepted by isCompositeRecipeId yields a video entry. The media type follows
        // the provider, and the id is the result of extractRecipeId applied to that URL.
        return if (leadVideo.url?.let { isCompositeRecipeId(it) } == true) {
            LeadMedia(
                if (leadVideo.provider == "brightcove_vertical") {
                    MediaType2.VIDEO_VERTICAL
                } else MediaType2.VIDEO_HORIZONTAL,
                leadVideo.url,
                leadVideo.title.orEmpty(),
                leadVideo.url?.let { extractRecipeId(it) },
                leadVideo.title.orEmpty(),
                null,
                getTagsText(this),
                leadVideo.origin,
                leadVideo.duration,
                leadVideo.provider,
                null
            )
        } else {
            // A lead video without a playable URL is shown as a still image
            LeadMedia(
                MediaType2.IMAGE, leadVideo.url.orEmpty(), leadVideo.title.orEmpty(),
                null, null, null, null, null, null, null,
                leadVideo.subtitle.orEmpty(),
            )
        }
    } else {
        // With no lead video, the image tagged "lead" is used, or else the first image. The result
        // is null only when there are no images.
        val leadVideoImage =
            images?.find { it.meta?.contains("lead") == true } ?: images?.firstOrNull()
        if (leadVideoImage != null) {
            return LeadMedia(
                MediaType2.IMAGE, leadVideoImage.url.orEmpty(), leadVideoImage.title.orEmpty(),
                null, null, null, null, null, null, null,
                leadVideoImage.subtitle.orEmpty(),
            )
        }

        return null
    }

}

/**
 * Uses the created value of the first related person. It is empty when there are no persons, and
 * toRecipeDetail formats it as the author date.
 */
fun RecipeResponse.getAuthorDate(): String =
    data?.related.toRelated().persons?.firstOrNull()?.created.orEmpty()

/**
 * Null ingredient entries still count toward size. Sections holding 3 and 2 items plus one null
 * section give 5.
 */
private fun getIngredientsCount(recipeSections: List<RecipeSectionsItem?>?): Int =
    recipeSections?.sumOf { section -> section?.ingredients?.size ?: 0 } ?: 0

/**
 * Joins ingredient brands, not descriptions, skipping null brands. Brands "a" and "b" build
 * "a,b,", and the last character is then deleted, giving "a,b".
 */
private fun getIngredientsText(recipeSections: List<RecipeSectionsItem?>?): String {
    val sb = StringBuilder()
    recipeSections?.forEach { section ->
        section?.ingredients?.forEach {
            it?.brand?.let { ingrediantName ->
                sb.append(ingrediantName)
                sb.append(",")
            }
        }
    }

    return if (sb.isNotEmpty()) {
        sb.deleteCharAt(sb.lastIndex).toString()
    } else {
        ""
    }
}

/**
 * A first custom title whose value is null falls through to the plain title, then to "".
 */
fun getPreferredTitle(data: Data?): String =
    data?.customTitles?.firstOrNull()?.value ?: data?.title ?: ""

fun FapiItem.getItemTitle(): String =
    customTitles?.firstOrNull()?.value ?: title ?: ""

// Returns the videos only when one of them is a playable lead video
private fun getVideoList(related: Any?): List<Video>? =
    related.toRelated().videos?.run {
        // Callers only test the result for null or empty, so it works as a flag for a playable
        // lead video.
        find { video ->
            video.meta?.contains("lead") == true && video.url?.let { isCompositeRecipeId(it) } == true
        }?.let { this }
    }

/**
 * Branch order decides the label. A method-steps video beats everything else, so a recipe with
 * one, a lead video and ingredients is "methodvideo+recipe". Lead video plus ingredients gives
 * "video+cookmode+recipe".
 */
fun RecipeResponse.getPageType(): String = when {
    hasMethodStepsVideo(this) -> "methodvideo+recipe"
    !hasLeadVideo(this) && hasIngredients(this) -> "cookmode+recipe"
    hasLeadVideo(this) && hasIngredients(this) -> "video+cookmode+recipe"
    hasLeadVideo(this) -> "video+recipe"
    else -> "recipe"
}

/**
 * Returns null when data is null. The title, publisher and ingredient text are lowercased for
 * analytics.
 */
fun RecipeResponse.getRecipeMetaData(): RecipeMetaData? =
    data?.run {
        val id = id
        val title = title?.lowercase()
        val publisher = publication?.publisher?.lowercase().orEmpty()
        // The presence of a publication date is checked, but the value formatted is the string
        // form of created.
        val date = if (publication?.date != null) {
            DateFormatter.INSTANCE.formatDateTime(created.toString())
        } else ""
        // Three category groups are picked by path prefix, then prep and cook times, the
        // ingredient count and the rating values, with missing numbers passed as "".
        val tags = AnalyticsFormatter.INSTANCE.buildRecipeKey(
            joinPathSegments(categories, "/del/recipes/recipe-type"),
            cookingInfo?.prepTime?.toString() ?: "",
            cookingInfo?.cookTime?.toString() ?: "",
            joinPathSegments(categories, "/del/recipes/main-ingredient"),
            joinPathSegments(categories, "/del/recipes/cuisine"),
            getIngredientsCount(recipeSections).toString(),
            rating?.toString() ?: "",
            ratingCount?.toString() ?: ""
        )
        val ingredients = getIngredientsText(recipeSections).lowercase()

        RecipeMetaData(
            id,
            title,
            publisher,
            tags,
            date,
            ingredients
        )
    }

/**
 * Builds a map from method-step key to media. Images are scanned before videos, so a video with
 * the same key replaces the image.
 */
fun RecipeResponse.getMethodSteps(): HashMap<String, Any> {
    val hashMap = HashMap<String, Any>()
    var currentValue: Any? = null
    fun fillHashMap(list: List<Any?>?) {
        list?.forEach { media ->
            val metaList = when (media) {
                is Image -> {
                    media.meta
                }

                is Video -> {
                    media.meta
                }

                else -> null
            }
            metaList?.forEach { value ->
                if (value != null && value.contains("methodSteps")) {
                    // For a meta entry "methodSteps: 3", the part after the first colon is trimmed
                    // to the key "3". An entry without a colon has no second part and is skipped.
                    val splitArray = value.split(":")
                    val key = splitArray.getOrNull(1)?.trim()
                    key?.let {
                        // A media item with several methodSteps entries is stored under each key.
                        val currentIt = when (media) {
                            is Image -> {
                                Image2(
                                    media.title,
                                    media.url
                                )
                            }

                            is Video -> {
                                Video2(
                                    media.id,
                                    media.url,
                                    media.title,
                                    null
                                )
                            }

                            else -> null
                        }
                        currentValue = currentIt
                        // currentIt is never null here, because metaList is only non-null for
                        // Image or Video.
                        hashMap[key] = currentIt as Any
                    }
                }
            }

        }
    }
    fillHashMap(data?.related.toRelated().images)
    fillHashMap(data?.related.toRelated().videos)
    return hashMap
}

/**
 * Items without a created date pass null days to isExpandedWidth. The prep time fills the recipe's
 * preparationTime and the cook time its cookTime.
 */
fun BatchRecipesApiResponse.toRecipeItems(): List<Recipe> {
    // A null item list gives an empty result. The third Recipe argument and the categories stay
    // null here, unlike in toRecipeList and toGalleryItems.
    return this.items?.map { item ->

        val daysSinceCreated: Long? = item.created?.let { DateFormatter.INSTANCE.daysSinceParsed(it) }
        val isExpanded = daysSinceCreated?.let { isExpandedWidth(it) }
        val assetId = item.id

        val title = item.getItemTitle()
        val description = item.description

        val image = item.getItemImageUrl()

        val rating = item.rating?.toDouble()
        val totalRating = item.ratingCount
        val totalTime = item.cookingInfo?.prepTime
        val cookingTime = item.cookingInfo?.cookTime
        val showVideoIcon =
            getVideoList(item.related).isNullOrEmpty().not()
        Recipe(
            isExpanded,
            assetId,
            null,
            rating,
            totalRating,
            cookingTime,
            title,
            description,
            image,
            totalTime,
            showVideoIcon,
            null
        )

    }.orEmpty()
}

/**
 * Mirrors toRecipeItems but reads items nested under fapiCollectionGalleryItems. It also passes
 * each item's categories as the last Recipe argument.
 */
fun FapiCollectionGalleryData.toGalleryItems(): List<Recipe> {
    return items?.fapiCollectionGalleryItems?.map { item ->
        val daysSinceCreated: Long? = item.created?.let { DateFormatter.INSTANCE.daysSinceParsed(it) }
        // An item without a created date leaves isExpanded null rather than false.
        val isExpanded = daysSinceCreated?.let { isExpandedWidth(it) }
        val assetId = item.id

        val title = item.getItemTitle()
        val description = item.description

        val image = item.getItemImageUrl()

        val rating = item.rating?.toDouble()
        val totalRating = item.ratingCount
        val totalTime = item.cookingInfo?.prepTime
        val cookingTime = item.cookingInfo?.cookTime
        val showVideoIcon =
            getVideoList(item.related).isNullOrEmpty().not()

        Recipe(
            isExpanded,
            assetId,
            null,
            rating,
            totalRating,
            cookingTime,
            title,
            description,
            image,
            totalTime,
            showVideoIcon,
            item.categories
        )

    }.orEmpty()
}

/**
 * Assembles all eight section models from the same response. When data is null, the fallbacks are
 * empty strings, zero, or an empty RecipeMetaData.
 */
fun RecipeResponse.toRecipeDetail(): RecipeDetail {
    val recipeTitle = RecipeTitleSectionModel(
        getDisplayTitle(this),
        data?.rating,
        data?.ratingCount,
        formatPrepTime(this),
        formatCookTime(this),
        getServingsCount(this),
        getServingsLabel(this)
    )

    val imageModel = RecipeImageSectionModel(
        getDisplayTitle(this),
        data?.description.orEmpty(),
        getLeadMedia(),
        getLeadImageUrlFromResponse(),
        true,
        true,
        null
    )

    val authorModel = RecipeAuthorSectionModel(
        getAuthorName(this),
        DateFormatter.INSTANCE.formatDateLong(getAuthorDate()),
        getAuthorImageUrl(this),
        R.drawable.delicious_onr
    )

    val descriptionModel = RenriRaTextSectionModel(
        data?.description.orEmpty()
    )

    val recipeId = data?.id
    val ingredientsModel = RecipeIngredientsSectionModel(
        recipeId,
        getRecipeSections(),
        hasValidServings(this),
        getAllergenSummary(this)
    )

    // The two "" arguments and the tags text are passed positionally, so their order must match
    // RecipeMethodsSectionModel's constructor.
    val methodsModel = RecipeMethodsSectionModel(
        getIngredientList(this),
        getMethodSteps(),
        getDisplayTitle(this),
        getLeadImageUrlFromResponse(),
        findLeadVideoUrl(this),
        this.data?.title,
        getDescription(this).orEmpty(),
        getTitle(this),
        "",
        "",
        getTagsText(this),
    )

    val notesModel = RecipeNotesSectionModel(
        data?.cookingInfo?.note,
    )

    // The rating count defaults to 0 here, while the title section receives the raw nullable
    // value.
    val reviewsModel = RecipeReviewsModel(
        data?.id.orEmpty(),
        data?.slug.orEmpty(),
        data?.ratingCount ?: 0,
        getLeadImageUrl(data).orEmpty(),
        getPreferredTitle(data),
        this.getRecipeMetaData() ?: RecipeMetaData(),
        joinLowerCase(data?.keywords),
        this.getPageType(),
    )

    // getRecipeMetaData and getPageType are evaluated a second time here, so the reviews model and
    // the detail get separately built but equal values.
    return RecipeDetail(
        recipeTitle,
        imageModel,
        authorModel,
        descriptionModel,
        ingredientsModel,
        methodsModel,
        notesModel,
        reviewsModel,
        this.getRecipeMetaData() ?: RecipeMetaData(),
        joinLowerCase(data?.keywords),
        this.getPageType()
    )
}

/**
 * Passes the same fixed flag and number arguments as toFeedItem, with the query placed after them.
 */
fun RecipeCollectionGalleryRequestParam.toCardModel(): RecipeCollectionGalleryRequest =
    RecipeCollectionGalleryRequest(
        collectionId,
        pageSize,
        offset,
        true, true, false, false, 2,
        query,
    )

/**
 * Copies the query, filter, paging, fields and sort straight through.
 */
fun RecipesRequestParam.toFeedItem(): RecipesRequest =
    RecipesRequest(
        q,
        filter,
        pageSize,
        offset,
        fields,
        sort,
        true, true, false, false, 2,
    )

/**
 * A null recipeData or item list yields an empty list. The response's totalHits is copied into
 * every recipe.
 */
fun RecipesApiResponse.toRecipeList(): List<Recipe> {
    val recipes = mutableListOf<Recipe>()
    recipeData?.items?.forEach { item ->
        val daysSinceCreated: Long? = item.created?.let { DateFormatter.INSTANCE.daysSinceParsed(it) }

        val isExpanded = daysSinceCreated?.let { isExpandedWidth(it) }
        val assetId = item.id
        val hasVideo = getVideoList(item.related).isNullOrEmpty().not()
        val recipe = Recipe(
            isExpanded,
            assetId,
            recipeData?.totalHits,
            item.rating?.toDouble(),
            item.ratingCount,
            item.cookingInfo?.cookTime,
            item.getItemTitle(),
            item.description,
            item.getItemImageUrl(),
            item.cookingInfo?.prepTime,
            hasVideo,
            null
        )
        recipes.add(recipe)
    }
    return recipes
}


/**
 * Each level starts with the fixed Trending entry, then keeps at most the first five configured
 * sections. Seven sections give six entries.
 */
fun List<Section>.buildTrendingSections(): List<Section2> {
    val sections = mutableListOf<Section2>()

    // Add "Trending" root section manually
    sections.add(
        Section2(
            "Trending",
            "https://cdn.example/cs/dna_apps/food/metros/del-trending-mr-recipes.json",
            Content(
                "trending_recipes",
                "del-trending-mr-recipes.json"
            ),
            null
        )
    )
    // The recursion on subSections means every nested level also gets its own Trending entry and
    // its own cap of five.
    take(5).forEach { section ->
        sections.add(
            Section2(
                section.title,
                section.slug,
                Content(
                    section.sitemapContentType.type,
                    section.sitemapContentType.value
                ),
                section.subSections?.let { it.buildTrendingSections() }
            )
        )
    }

    return sections
}


// Mapper function to transform API response to domain model
fun List<TrendingRecipeIdDataResponse>.extractTrendingRecipes(): TrendingRecipeIdData {

    // Only the first response whose type is "recipes" is used; other types are ignored. If none
    // matches, the id list is empty and the second field stays null.
    val recipesObj = firstOrNull { it.type == "recipes" }
    val recipesList = recipesObj?.trendingRecipeIdes

    return TrendingRecipeIdData(
        recipesList?.map { item ->
            TrendingRecipeId(
                item.id
            )
        }.orEmpty(),
        null,
    )
}
