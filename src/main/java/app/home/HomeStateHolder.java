/*
 * Holds the home screen's callbacks in static fields behind a single INSTANCE, so every reader
 * sees the last value any caller stored. Each field starts as null and has a plain getter and
 * setter. Callers such as HomeCallbackInvoker read a callback at the moment they need it and must
 * handle null.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

/**
 * A centralized state holder (singleton) for the home screen callbacks.
 */
@SuppressWarnings({"all"})
final class HomeStateHolder {

    // Because every field is static, this instance carries no state of its own; all its methods
    // read or write the shared statics.
    public static final HomeStateHolder INSTANCE = new HomeStateHolder();

    private HomeStateHolder() {
        //Singleton
    }

    private static Function1 onItemClick;
    private static Function1 onItemLongClick;
    private static Function2 onSelectionChanged;

    private static Function0 onDismiss;

    private static Function0 onRefresh;

    private static Function2 onPageChanged;

    // The recipe carousel's item click (five arguments), as CarousalBuilders takes it.
    private static Function5 onDataLoaded;

    private static Function2 blockRenderer;

    // Holds the trending recipe click (three arguments); nothing here calls it, so the getter
    // returns whatever was last set, or null.
    private static Function3 uiStateFactory;
    private static Function1 onScrollChanged;
    private static Function1 onBannerClick;
    private static Function0 onSearch;
    private static Function1 onRetry;

    // Each getter returns null until its matching setter has run, and again after that setter is
    // given null.
    public final Function1 getOnRetry() {
        return onRetry;
    }

    public final Function5 getOnDataLoaded() {
        return onDataLoaded;
    }

    public final Function2 getBlockRenderer() {
        return blockRenderer;
    }

    public final Function2 getOnPageChanged() {
        return onPageChanged;
    }

    public final Function0 getOnRefresh() {
        return onRefresh;
    }

    public final Function1 getOnBannerClick() {
        return onBannerClick;
    }

    public final Function0 getOnDismiss() {
        return onDismiss;
    }

    public final Function1 getOnItemClick() {
        return onItemClick;
    }

    public final Function1 getOnItemLongClick() {
        return onItemLongClick;
    }

    public final Function3 getUiStateFactory() {
        return uiStateFactory;
    }

    public final Function1 getOnScrollChanged() {
        return onScrollChanged;
    }

    public final Function0 getOnSearch() {
        return onSearch;
    }

    public final Function2 getOnSelectionChanged() {
        return onSelectionChanged;
    }

    public final void setOnRetry(Function1 block) {
        // The assignment goes through this, but the target is static, so it replaces the value for
        // every reader.
        this.onRetry = block;
    }

    public final void setOnDataLoaded(Function5 block) {
        // Setters store the reference as given, with no null check, so passing null clears that
        // callback.
        onDataLoaded = block;
    }

    public final void setBlockRenderer(Function2 block) {
        blockRenderer = block;
    }

    public final void setOnPageChanged(Function2 block) {
        onPageChanged = block;
    }

    public final void setOnRefresh(Function0 block) {
        this.onRefresh = block;
    }

    // HomeCallbackInvoker reads this value and passes SectionStyle.instance to it.
    public final void setOnBannerClick(Function1 block) {
        this.onBannerClick = block;
    }

    public final void setOnDismiss(Function0 block) {
        this.onDismiss = block;
    }

    public final void setOnItemClick(Function1 block) {
        this.onItemClick = block;
    }

    public final void setOnItemLongClick(Function1 block) {
        this.onItemLongClick = block;
    }

    public final void setUiStateFactory(Function3 block) {
        this.uiStateFactory = block;
    }

    public final void setOnScrollChanged(Function1 block) {
        this.onScrollChanged = block;
    }

    public final void setOnSearch(Function0 block) {
        this.onSearch = block;
    }

    public final void setOnSelectionChanged(Function2 block) {
        this.onSelectionChanged = block;
    }
}
