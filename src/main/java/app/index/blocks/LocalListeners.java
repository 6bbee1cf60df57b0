/*
 * Holds the seven callbacks the index blocks use as a read-only value with field-wise equality:
 * story clicks and long presses, location change, author handle, team carousel, health short items
 * and section clicks. Instances are built through the constructor and read through getters, and no
 * field is reassigned in this class. equals, hashCode and toString each walk the fields in
 * constructor order and treat null fields as valid.
 */
package app.index.blocks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LocalListeners {
    private final Function1 onAuthorTwitterHandleClick;
    private final Function0 onChangeMyLocationClick;
    private Function1 onHealthShortItemClick;
    private Function1 onSectionClick;
    private final Function1 onStoryItemClicked;
    private final Function1 onStoryItemLongPressed;
    private final Function1 onTeamsCarousalItemClick;

    /**
     * Stores each function reference as given, without null checks, so any listener may be null
     * and its getter then returns null.
     */
    public LocalListeners(Function1 onStoryItemClicked, Function1 onStoryItemLongPressed, Function0 onChangeMyLocationClick, Function1 onAuthorTwitterHandleClick, Function1 onTeamsCarousalItemClick, Function1 onHealthShortItemClick, Function1 onSectionClick) {
        this.onStoryItemClicked = onStoryItemClicked;
        this.onStoryItemLongPressed = onStoryItemLongPressed;
        this.onChangeMyLocationClick = onChangeMyLocationClick;
        this.onAuthorTwitterHandleClick = onAuthorTwitterHandleClick;
        this.onTeamsCarousalItemClick = onTeamsCarousalItemClick;
        this.onHealthShortItemClick = onHealthShortItemClick;
        this.onSectionClick = onSectionClick;
    }

    public final Function1 getOnAuthorTwitterHandleClick() {
        return this.onAuthorTwitterHandleClick;
    }

    public final Function0 getOnChangeMyLocationClick() {
        return this.onChangeMyLocationClick;
    }

    public final Function1 getOnHealthShortItemClick() {
        return this.onHealthShortItemClick;
    }

    public final Function1 getOnSectionClick() {
        return this.onSectionClick;
    }

    public final Function1 getOnStoryItemClicked() {
        return this.onStoryItemClicked;
    }

    public final Function1 getOnStoryItemLongPressed() {
        return this.onStoryItemLongPressed;
    }

    public final Function1 getOnTeamsCarousalItemClick() {
        return this.onTeamsCarousalItemClick;
    }

    /**
     * Two instances are equal only when all seven pairs match under Intrinsics.areEqual, which
     * accepts nulls on either side. A function object that does not override equals compares by
     * identity, so two separately created lambdas make the holders unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalListeners)) {
            return false;
        }
        LocalListeners listeners = (LocalListeners) other;
        if (!Intrinsics.areEqual(this.onStoryItemClicked, listeners.onStoryItemClicked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onStoryItemLongPressed, listeners.onStoryItemLongPressed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onChangeMyLocationClick, listeners.onChangeMyLocationClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onAuthorTwitterHandleClick, listeners.onAuthorTwitterHandleClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onTeamsCarousalItemClick, listeners.onTeamsCarousalItemClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onHealthShortItemClick, listeners.onHealthShortItemClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onSectionClick, listeners.onSectionClick)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the seven hashes with multiplier 31, with null counting as 0, in the same order as
     * equals, so equal holders hash equally. For example, all null gives 0; only onSectionClick
     * set with hash 5 gives 5; only onStoryItemClicked set with hash 1 gives 31^6 = 887503681.
     */
    @Override
    public int hashCode() {
        int hashCode = (this.onStoryItemClicked == null ? 0 : this.onStoryItemClicked.hashCode()) * 31;
        hashCode = (hashCode + (this.onStoryItemLongPressed == null ? 0 : this.onStoryItemLongPressed.hashCode())) * 31;
        hashCode = (hashCode + (this.onChangeMyLocationClick == null ? 0 : this.onChangeMyLocationClick.hashCode())) * 31;
        hashCode = (hashCode + (this.onAuthorTwitterHandleClick == null ? 0 : this.onAuthorTwitterHandleClick.hashCode())) * 31;
        hashCode = (hashCode + (this.onTeamsCarousalItemClick == null ? 0 : this.onTeamsCarousalItemClick.hashCode())) * 31;
        hashCode = (hashCode + (this.onHealthShortItemClick == null ? 0 : this.onHealthShortItemClick.hashCode())) * 31;
        return hashCode + (this.onSectionClick == null ? 0 : this.onSectionClick.hashCode());
    }

    /**
     * Each function prints through its own toString, and null fields print as null.
     */
    @Override
    public String toString() {
        return "LocalListeners(onStoryItemClicked=" + this.onStoryItemClicked + ", onStoryItemLongPressed=" + this.onStoryItemLongPressed + ", onChangeMyLocationClick=" + this.onChangeMyLocationClick + ", onAuthorTwitterHandleClick=" + this.onAuthorTwitterHandleClick + ", onTeamsCarousalItemClick=" + this.onTeamsCarousalItemClick + ", onHealthShortItemClick=" + this.onHealthShortItemClick + ", onSectionClick=" + this.onSectionClick + ")";
    }
}
