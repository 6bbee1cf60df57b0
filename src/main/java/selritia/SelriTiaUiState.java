/*
 * Immutable snapshot of what the screen shows: loading flag, theme, status, basic info, highlight
 * expansion, update count, update-button flag and content entries. New states come from copy, or
 * from copy$default, which takes unchanged fields from an existing state. The mask constructor
 * fills omitted fields with defaults, so a caller can change one field without restating the rest.
 * Both copy and the full constructor reject null for the four object fields, and value equality
 * makes two states with the same contents compare equal.
 */
package selritia;

import com.sylavel.selritia.ui.uimodels.SelriTiaBasicInfo;

import java.util.List;

import app.privatra.SelriTiaTheme;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class SelriTiaUiState {
    private final SelriTiaBasicInfo basicInfo;
    /**
     * Raw List with no element type fixed here; equality and hashing use the list's own equals and
     * hashCode.
     */
    private final List entries;
    private final boolean highlightExpanded;
    private final boolean isLoading;
    private final SelriTiaStatus selriTiaStatus;
    /**
     * No range check; any int, including a negative one, is stored as given.
     */
    private final int numberOfUpdatesAvailable;
    private final boolean showUpdateButton;
    private final SelriTiaTheme theme;

    // Bits set in mask take the matching values from state instead of the arguments.
    public static SelriTiaUiState copy$default(SelriTiaUiState state, boolean isLoading, SelriTiaTheme theme, SelriTiaStatus selriTiaStatus, SelriTiaBasicInfo basicInfo, boolean highlightExpanded, int numberOfUpdatesAvailable, boolean showUpdateButton, List entries, int mask, Object obj) {
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            theme = state.theme;
        }
        SelriTiaTheme selectedTheme = theme;
        if ((mask & 4) != 0) {
            selriTiaStatus = state.selriTiaStatus;
        }
        SelriTiaStatus selectedStatus = selriTiaStatus;
        if ((mask & 8) != 0) {
            basicInfo = state.basicInfo;
        }
        SelriTiaBasicInfo selectedBasicInfo = basicInfo;
        if ((mask & 16) != 0) {
            highlightExpanded = state.highlightExpanded;
        }
        boolean selectedHighlightExpanded = highlightExpanded;
        if ((mask & 32) != 0) {
            numberOfUpdatesAvailable = state.numberOfUpdatesAvailable;
        }
        int selectedUpdatesAvailable = numberOfUpdatesAvailable;
        if ((mask & 64) != 0) {
            showUpdateButton = state.showUpdateButton;
        }
        boolean selectedShowUpdateButton = showUpdateButton;
        if ((mask & 128) != 0) {
            entries = state.entries;
        }
        return state.copy(isLoading, selectedTheme, selectedStatus, selectedBasicInfo, selectedHighlightExpanded, selectedUpdatesAvailable, selectedShowUpdateButton, entries);
    }

    /**
     * Always builds a new object, even when every value matches this one, so compare states with
     * equals rather than identity.
     */
    public final SelriTiaUiState copy(boolean isLoading, SelriTiaTheme theme, SelriTiaStatus selriTiaStatus, SelriTiaBasicInfo basicInfo, boolean highlightExpanded, int numberOfUpdatesAvailable, boolean showUpdateButton, List entries) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(selriTiaStatus, "selriTiaStatus");
        Intrinsics.checkNotNullParameter(basicInfo, "basicInfo");
        Intrinsics.checkNotNullParameter(entries, "entries");
        return new SelriTiaUiState(isLoading, theme, selriTiaStatus, basicInfo, highlightExpanded, numberOfUpdatesAvailable, showUpdateButton, entries);
    }

    public final SelriTiaBasicInfo getBasicInfo() {
        return this.basicInfo;
    }

    public final List getEntries() {
        return this.entries;
    }

    public final boolean getShowUpdateButton() {
        return this.showUpdateButton;
    }

    public final SelriTiaTheme getTheme() {
        return this.theme;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelriTiaUiState)) {
            return false;
        }
        SelriTiaUiState selriTiaUiState = (SelriTiaUiState) obj;
        // Status is compared by identity because enum constants are singletons; the other objects
        // use Intrinsics.areEqual.
        if (this.isLoading != selriTiaUiState.isLoading || !Intrinsics.areEqual(this.theme, selriTiaUiState.theme) || this.selriTiaStatus != selriTiaUiState.selriTiaStatus || !Intrinsics.areEqual(this.basicInfo, selriTiaUiState.basicInfo) || this.highlightExpanded != selriTiaUiState.highlightExpanded || this.numberOfUpdatesAvailable != selriTiaUiState.numberOfUpdatesAvailable || this.showUpdateButton != selriTiaUiState.showUpdateButton || !Intrinsics.areEqual(this.entries, selriTiaUiState.entries)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded in the same order as equals, each step computing h*31 plus the next
        // field's hash; Boolean.hashCode gives 1231 for true and 1237 for false.
        return (((((((((((((Boolean.hashCode(this.isLoading) * 31) + this.theme.hashCode()) * 31) + this.selriTiaStatus.hashCode()) * 31) + this.basicInfo.hashCode()) * 31) + Boolean.hashCode(this.highlightExpanded)) * 31) + Integer.hashCode(this.numberOfUpdatesAvailable)) * 31) + Boolean.hashCode(this.showUpdateButton)) * 31) + this.entries.hashCode();
    }

    public String toString() {
        // The label reads UiState rather than the class name, so logged states show up as
        // UiState(...).
        return "UiState(isLoading=" + this.isLoading + ", theme=" + this.theme + ", selriTiaStatus=" + this.selriTiaStatus + ", basicInfo=" + this.basicInfo + ", highlightExpanded=" + this.highlightExpanded + ", numberOfUpdatesAvailable=" + this.numberOfUpdatesAvailable + ", showUpdateButton=" + this.showUpdateButton + ", entries=" + this.entries + ")";
    }

    // Bits set in mask replace the matching arguments with their defaults.
    public SelriTiaUiState(boolean isLoading, SelriTiaTheme selriTiaTheme, SelriTiaStatus selriTiaStatus, SelriTiaBasicInfo selriTiaBasicInfo, boolean highlightExpanded, int numberOfUpdatesAvailable, boolean showUpdateButton, List list, int mask, DefaultConstructorMarker marker) {
        // Bit values follow field order: 1 isLoading (false), 2 theme (DefaultTheme), 4 status
        // (Default), 8 basic info (a new SelriTiaBasicInfo on each call), 16 highlightExpanded
        // (false), 32 update count (0), 64 showUpdateButton (false), 128 entries (empty list).
        // Mask 255 yields the all-default state; the marker is not read.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? SelriTiaTheme.DefaultTheme.INSTANCE : selriTiaTheme, (mask & 4) != 0 ? SelriTiaStatus.Default : selriTiaStatus, (mask & 8) != 0 ? new SelriTiaBasicInfo() : selriTiaBasicInfo, (mask & 16) != 0 ? false : highlightExpanded, (mask & 32) != 0 ? 0 : numberOfUpdatesAvailable, (mask & 64) != 0 ? false : showUpdateButton, (mask & 128) != 0 ? CollectionsKt.emptyList() : list);
    }

    /**
     * Rejects a null theme, status, basic info or entries before assigning anything, so every
     * constructed state holds non-null values for these four.
     */
    public SelriTiaUiState(boolean isLoading, SelriTiaTheme theme, SelriTiaStatus selriTiaStatus, SelriTiaBasicInfo basicInfo, boolean highlightExpanded, int numberOfUpdatesAvailable, boolean showUpdateButton, List entries) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(selriTiaStatus, "selriTiaStatus");
        Intrinsics.checkNotNullParameter(basicInfo, "basicInfo");
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.isLoading = isLoading;
        this.theme = theme;
        this.selriTiaStatus = selriTiaStatus;
        this.basicInfo = basicInfo;
        this.highlightExpanded = highlightExpanded;
        this.numberOfUpdatesAvailable = numberOfUpdatesAvailable;
        this.showUpdateButton = showUpdateButton;
        this.entries = entries;
    }
}
