/*
 * Turns one content-repository result into the puzzles state of the top-stories view model. On
 * success the JSON text is read as an object, each entry of its "results" array is mapped to a
 * Puzzle, and the list is stored in the shared homeCoreData before the content state is set.
 * Empty, null or fully unusable input ends in a dedicated empty, parse-failed or error state
 * instead. Generic and network failures map to their own error states, and every path ends by
 * logging the resulting content state.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import puzzles.Puzzle
import results.ResultWrapper
import eq.PuzzleResult

/**
 * Holds the view model so each emitted result can write its state and core data directly; a single
 * emit call finishes all its state changes before returning.
 */
internal class FetchPuzzlesCollector(
    private val viewModel: TopStoriesHomeViewModel,
) : FlowCollector<ResultWrapper> {

    override suspend fun emit(resultWrapper: ResultWrapper) {
        AppLog.logger.info("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
        AppLog.logger.info("ContentRepo response received: ${resultWrapper.javaClass.simpleName}")

        when (resultWrapper) {
            is ResultWrapper.Success -> {
                AppLog.logger.info("✓ ResultWrapper.Success received")

                // A null payload takes the error branch below rather than being parsed.
                val jsonString = resultWrapper.data as String?

                if (jsonString == null) {
                    AppLog.logger.error("❌ JSON String is NULL")
                    viewModel.setState(FetchPuzzlesErrorMessage(viewModel))
                    return
                } else {
                    AppLog.logger.info("JSON String length: ${jsonString.length}")

                    val gson = Gson()
                    val jsonObject = gson.fromJson(jsonString, JsonObject::class.java)
                    // A missing "results" key gives null here, which is treated the same as an
                    // empty array.
                    val resultsArray = jsonObject.getAsJsonArray("results")

                    if (resultsArray == null || resultsArray.size() == 0) {
                        AppLog.logger.warn("⚠️ No puzzles found - setting Empty state")
                        viewModel.setState(PuzzlesEmptyState)
                    } else {
                        AppLog.logger.info("✓ Found ${resultsArray.size()} puzzle items")

                        // Items that throw or lack required fields come back as null and are
                        // dropped, so one bad entry never stops the rest from parsing.
                        val puzzles = resultsArray.mapNotNull { item ->
                            try {
                                val obj = item.asJsonObject

                                // Missing string fields become empty strings, which only matters
                                // for headline and link, the two fields checked before keeping an
                                // item.
                                val id = obj.get("id")?.asString ?: ""
                                val headline = obj.get("headline")?.asString ?: ""
                                val standfirst = obj.get("standfirst")?.asString ?: ""
                                val link =
                                    obj.get("link")?.asString ?: ""
                                val collectionId =
                                    obj.get("collection_id")?.asString ?: ""
                                val contentType =
                                    obj.get("contentType")?.asString ?: "PROMO"
                                val description =
                                    obj.get("description")?.asString ?: standfirst

                                // Prefers the primary image link, then the canvas link, then an
                                // empty string; any failure while reading the image objects also
                                // yields an empty string.
                                val imageUrl = try {
                                    val images = obj.getAsJsonObject("images")
                                    val primary = images?.getAsJsonObject("primary")
                                    val canvas = images?.getAsJsonObject("canvas")

                                    primary?.get("link")?.asString
                                        ?: canvas?.get("link")?.asString
                                        ?: ""
                                } catch (e: Exception) {
                                    ""
                                }

                                // Sudoku puzzles carry their difficulty in the standfirst, others in the link
                                val difficulty = when {
                                    // Because this case comes first, a Sudoku headline uses its
                                    // standfirst even if the link also contains a difficulty word.
                                    headline.contains(
                                        "Sudoku",
                                        ignoreCase = true
                                    ) -> standfirst

                                    // Checks run in order, so a link containing both "easy" and
                                    // "hard" is labelled "Easy".
                                    link.contains("easy", ignoreCase = true) -> "Easy"
                                    link.contains("medium", ignoreCase = true) -> "Medium"
                                    // The exclusion keeps a "super-hard" link, which also contains
                                    // "hard", from matching here; it then reaches the next case,
                                    // so ".../super-hard-3" gives "Super Hard".
                                    link.contains("hard", ignoreCase = true) &&
                                            !link.contains("super-hard", ignoreCase = true) -> "Hard"

                                    link.contains("super-hard", ignoreCase = true) -> "Super Hard"
                                    else -> ""
                                }

                                AppLog.logger.info("✓ Parsed: headline='$headline', link='$link', difficulty='$difficulty'")

                                // Only entries with both a headline and a link become puzzles; for
                                // example, an item with a headline but no link is dropped.
                                if (headline.isNotEmpty() && link.isNotEmpty()) {
                                    Puzzle(
                                        id = id,
                                        headline = headline,
                                        standfirst = standfirst,
                                        link = link,
                                        imageUrl = imageUrl,
                                        difficulty = difficulty,
                                        collectionId = collectionId,
                                        contentType = contentType,
                                        description = description
                                    )
                                } else null
                            } catch (e: Exception) {
                                // The exception is logged and the item becomes null, so mapNotNull
                                // skips it.
                                AppLog.logger.exception(e, "Failed to parse puzzle")
                                null
                            }
                        }

                        // If every item was dropped, the result is a parse-failed state rather
                        // than an empty state, separating "nothing sent" from "nothing usable".
                        if (puzzles.isNotEmpty()) {
                            AppLog.logger.info("✅ Successfully parsed ${puzzles.size} puzzles")
                            // Core data is updated before the state change so that the rebuild
                            // below sees the new puzzles.
                            viewModel.homeCoreData = viewModel.homeCoreData.copy(puzzles = puzzles)
                            viewModel.setState(FetchPuzzlesLoaded(puzzles))

                            // Trigger state rebuild
                            if(viewModel.uiState.value.sections.containsKey("home"))
                            // The home section is rebuilt only when the current UI state already
                            // has a "home" section; otherwise the puzzles stay stored until that
                            // section is built.
                            viewModel.buildSuccessState("home")
                        } else {
                            AppLog.logger.warn("⚠️ No valid puzzles after parsing")
                            viewModel.setState(PuzzlesParseFailedState)
                        }
                    }
                }
            }

            is ResultWrapper.GenericError -> {
                AppLog.logger.error("✗ ResultWrapper.GenericError: ${resultWrapper.message}")
                // Wraps the repository message in a PuzzleResult error so the error state carries
                // it.
                viewModel.setState(FetchPuzzlesResultError(PuzzleResult.Error(resultWrapper.message), viewModel))
            }

            is ResultWrapper.NetworkError -> {
                AppLog.logger.error("✗ ResultWrapper.NetworkError")
                viewModel.setState(FetchPuzzlesNoNetworkError(viewModel))
            }
        }

        AppLog.logger.info("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
        // Reads the content state after the branch above has run, confirming which state this emit
        // produced.
        AppLog.logger.info("Final puzzles state: ${viewModel.uiState.value.contentState.javaClass.simpleName}")
        AppLog.logger.info("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
    }
}
