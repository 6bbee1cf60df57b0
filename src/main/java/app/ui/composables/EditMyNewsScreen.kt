/*
 * Draws the screen for editing followed news sections and responds to the view model's save state.
 * EditMyNewsScreen collects the UI state and draws MyNewsContent at the bottom of the stack. Above
 * it, it adds a progress overlay, a retry dialog or a max-follow dialog depending on that state,
 * and leaves the screen through the back dispatcher once a save succeeds. MyNewsContent hosts a
 * bottom sheet scaffold. The sheet holds the reorder content and the body holds the main editing
 * content, and both are wired to one view model and one scaffold state. Each dialog keeps its
 * visibility in its own remembered flag, so dismissing it leaves the view model unchanged.
 */
package app.ui.composables

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import carousel.news.PrimaryFilledButtonKt
import carousel.news.PrimaryOutlinedButtonKt
import colors.AppColors
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sylavel.handset.ui.states.EditPreferenceUiState
import com.sylavel.handset.ui.states.Failure
import com.sylavel.handset.ui.states.NotSaving
import com.sylavel.handset.ui.states.SaveInProgress
import com.sylavel.handset.ui.states.Successful
import com.sylavel.handset.viewmodel.EditMyNewsViewModel
import com.sylavel.thedailytelegraph.R
import theme.ProgressOverlayColor
import s0.Composer

@Composable
fun EditMyNewsScreen(
    model: EditMyNewsViewModel = viewModel()
) {
    // collectAsState recomposes this function on each emission of uiStateFlow, and reading .value
    // once means every branch below sees the same snapshot.
    val editMyNewsUiState = model.uiStateFlow.collectAsState().value
    // This is null when the composition provides no dispatcher owner, and the safe call in the
    // Successful branch then skips navigation.
    val onBack = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val systemUiController = rememberSystemUiController()
    // Tint the status bar while this screen is shown
    SideEffect {
        // SideEffect runs after every successful composition, so the colour is applied again on
        // each recomposition, not only once. The ULong overload of Color takes a packed colour
        // value.
        systemUiController.setStatusBarColor(Color(AppColors.getStatusBarColor().toULong()))
    }
    // Box draws its children in order, so the overlay and dialogs that follow MyNewsContent appear
    // on top of it.
    Box(
        modifier = Modifier.systemBarsPadding(),
    ) {
        MyNewsContent(editMyNewsUiState, model)
        // Binding the subject to a value lets the Failure branch read errorMessage through a smart
        // cast.
        when (val preferenceSaveState = editMyNewsUiState.preferenceSaveState) {
            NotSaving.INSTANCE -> {}
            SaveInProgress.INSTANCE -> PreferenceSaveProgress()
            // Triggers back navigation once each time the state enters Successful, not on every
            // recomposition while it stays there.
            Successful.INSTANCE -> {
                LaunchedEffect(Unit) {
                    onBack?.onBackPressed()
                }
            }
            is Failure -> {
                // The dialog's flag is remembered inside it, so after a dismissal it stays hidden
                // while the state remains Failure. It shows again only if this branch leaves the
                // composition and later returns.
                RetryDialog(
                    message = preferenceSaveState.errorMessage,
                    onRetry = {
                        model.savePreferences()
                    },
                )
            }
        }

        // This uses the same flag pattern, so the dialog shows once per entry into composition,
        // however long the flag stays true.
        if (editMyNewsUiState.isMaximumFollowCountReached) {
            PreferenceMaxFollowDialog()
        }
    }
}

/**
 * Opting in is required because BottomSheetScaffold and rememberBottomSheetState are experimental
 * Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyNewsContent(
    uiState: EditPreferenceUiState,
    viewModel: EditMyNewsViewModel
) {
    // Coroutines launched in this scope are cancelled when MyNewsContent leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val dialogState = viewModel.orderStateFlow.collectAsState().value

    // The sheet starts collapsed, and with a peek height of 0 a collapsed sheet is fully hidden
    // until it is expanded.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed),
    )
    // Keyed on Unit, this starts one collector for the lifetime of the composable. snapshotFlow
    // emits whenever the snapshot state read by the lambda built from scaffoldState changes, and
    // each value goes to the collector built from the view model.
    LaunchedEffect(Unit) {
        snapshotFlow(ModelStateLambda(scaffoldState))
            .collect(ModelStateCollector(viewModel))
    }
    // With a transparent background and zero elevation, the sheet draws no surface of its own, so
    // only its content is visible.
    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        sheetPeekHeight = 0.dp,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        sheetContent = {
            // The Java form: onMove, itemsToOrder, onSavePressed, onCloseButtonPressed
            EditPreferenceOrderContentKt.EditPreferenceOrderContent(
                OrderChangeReference(viewModel),
                FollowedSectionsMapper(dialogState),
                ResetAndReloadLambda(viewModel, coroutineScope, scaffoldState),
                LaunchCollectLambda(coroutineScope, scaffoldState),
                Composer.of(currentComposer), 0,
            )
        },
        content = {
            // The Java form: uiState, onEditOrderClicked, onSearchBoxValueChange, onSectionPageClicked (check),
            // onFollowedItemClicked (expand), onEditOrderDefault (the save bar's apply)
            EditPreferenceContentKt.EditPreferenceContent(
                uiState,
                SectionRefreshLambda(scaffoldState, coroutineScope),
                SearchHandler(viewModel),
                SectionCheckHandler(viewModel),
                MenuExpandHandler(viewModel),
                SavePreferenceHandler(viewModel),
                Composer.of(currentComposer), 0, 0,
            )
        },
    )
}

@Composable
fun PreferenceMaxFollowDialog() {
    // With no key, the flag survives recomposition but starts as true each time the dialog enters
    // composition.
    val showDialog = remember { mutableStateOf(true) }
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                val label: @Composable RowScope.() -> Unit = {
                    Text(
                        text = stringResource(id = R.string.ok),
                    )
                }
                // The Java form: onClick, modifier, enabled, colours (defaulted: mask 14), content
                PrimaryFilledButtonKt.PrimaryFilledButton(
                    ResetDialogLambda(showDialog), null, false, null, label as Function3<*, *, *, *>,
                    Composer.of(currentComposer), 0, 14)
            },
            title = {
                Text(
                    text = stringResource(id = R.string.max_follow_count),
                )
            },
            text = {
                Text(
                    text = stringResource(id = R.string.max_follow_count_description),
                )
            }
        )
    }
}

@Composable
fun PreferenceSaveProgress() {
    // The full-size background covers the content, and the empty clickable consumes taps so
    // nothing underneath responds while a save runs.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ProgressOverlayColor)
            .clickable {},
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = MaterialTheme.colorScheme.primary
        )
    }
}

/**
 * The default title is resolved through LocalContext during composition, so callers that pass only
 * a message get the generic error title.
 */
@Composable
fun RetryDialog(
    title: String = LocalContext.current.getString(R.string.something_went_wrong),
    message: String,
    onRetry: (() -> Unit)? = null,
) {
    val showDialog = remember { mutableStateOf(true) }
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                val label: @Composable RowScope.() -> Unit = {
                    Text(
                        text = stringResource(id = R.string.retry),
                    )
                }
                PrimaryFilledButtonKt.PrimaryFilledButton(
                    DismissLambda(onRetry, showDialog), null, false, null, label as Function3<*, *, *, *>,
                    Composer.of(currentComposer), 0, 14)
            },
            dismissButton = {
                val label: @Composable RowScope.() -> Unit = {
                    Text(text = stringResource(id = R.string.cancel))
                }
                // The Java form: onClick, modifier, colours, border (defaulted: mask 14), content
                PrimaryOutlinedButtonKt.PrimaryOutlinedButton(
                    HideFlagLambda(showDialog), null, null, null, label as Function3<*, *, *, *>,
                    Composer.of(currentComposer), 0, 14)
            },
            title = {
                Text(text = title)
            },
            text = {
                Text(text = message)
            }
        )
    }
}
