/*
 * Holds an immutable carousel block of news: a title, a list of item entries, and the text and
 * opaque callback value for a trailing "more" entry. The constructor rejects null for every field
 * except the callback value. equals, hashCode and toString cover all five fields, so two blocks
 * built from equal parts compare equal and hash alike.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CarousalNewsData {
    public static final int DEFAULT_MASK = 8;
    private final String title;

    private final List<CarousalNewsItemData> items;

    private final String moreItemTitle;

    private final String moreItemMessage;

    /**
     * Only field allowed to be null; equals and hashCode treat a null here as a value of its own.
     */
    private final Object moreItemCallbackData;

    /**
     * The list reference is stored as given, so later changes a caller makes through that list
     * show up in getItems, equals and hashCode.
     */
    public CarousalNewsData(String title, List<CarousalNewsItemData> items, String moreItemTitle, String moreItemMessage, Object moreItemCallbackData) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(moreItemTitle, "moreItemTitle");
        Intrinsics.checkNotNullParameter(moreItemMessage, "moreItemMessage");
        this.title = title;
        this.items = items;
        this.moreItemTitle = moreItemTitle;
        this.moreItemMessage = moreItemMessage;
        this.moreItemCallbackData = moreItemCallbackData;
    }

    public final List<CarousalNewsItemData> getItems() {
        return this.items;
    }

    public final Object getMoreItemCallbackData() {
        return this.moreItemCallbackData;
    }

    public final String getMoreItemMessage() {
        return this.moreItemMessage;
    }

    public final String getMoreItemTitle() {
        return this.moreItemTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Compares the fields in declaration order and stops at the first mismatch; items are compared
     * with the list's own equals, which checks element by element through
     * CarousalNewsItemData.equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof CarousalNewsData)) {
                return false;
            } else {
                CarousalNewsData that = (CarousalNewsData) other;
                if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.items, that.items)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.moreItemTitle, that.moreItemTitle)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.moreItemMessage, that.moreItemMessage)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.moreItemCallbackData, that.moreItemCallbackData);
                }
            }
        }
    }

    /**
     * Folds each field into a running value with multiplier 31, title first. A null callback value
     * contributes 0, so a block with a null callback and one whose callback hashes to 0 hash alike
     * but still compare unequal.
     */
    public int hashCode() {
        int result = this.title.hashCode();
        result = result * 31 + this.items.hashCode();
        result = result * 31 + this.moreItemTitle.hashCode();
        result = result * 31 + this.moreItemMessage.hashCode();
        Object callbackData = this.moreItemCallbackData;
        int callbackHash;
        if (callbackData == null) {
            callbackHash = 0;
        } else {
            callbackHash = callbackData.hashCode();
        }

        return result * 31 + callbackHash;
    }

    /**
     * Renders every field by name, with the item list printed through each item's own toString.
     */
    public String toString() {
        String title = this.title;
        List items = this.items;
        String moreItemTitle = this.moreItemTitle;
        String moreItemMessage = this.moreItemMessage;
        Object moreItemCallbackData = this.moreItemCallbackData;
        StringBuilder builder = new StringBuilder();
        builder.append("CarousalNewsData(title=");
        builder.append(title);
        builder.append(", items=");
        builder.append(items);
        builder.append(", moreItemTitle=");
        builder.append(moreItemTitle);
        builder.append(", moreItemMessage=");
        builder.append(moreItemMessage);
        builder.append(", moreItemCallbackData=");
        builder.append(moreItemCallbackData);
        builder.append(")");
        return builder.toString();
    }
}
