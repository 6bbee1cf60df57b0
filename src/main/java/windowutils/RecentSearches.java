/*
 * Keeps recent search terms in private SharedPreferences as one string under
 * "recent_searched_items", with entries joined by "╡" and the newest last. The SharedPreferences
 * handle is a static field filled lazily, and only add supplies a Context, so clear and getItems
 * see nothing until add has run once in the process. add moves a repeated term to the newest end,
 * and getItems returns entries newest first.
 */
package windowutils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import y10.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import v20.StringsKt;

public final class RecentSearches {

    public static final RecentSearches INSTANCE = new RecentSearches();

    public static final int $stable = 8;

    private RecentSearches() {
    }

    private static SharedPreferences prefs;

    private SharedPreferences.Editor getEditor(Context context) {
        initPrefs(context);
        // Stays null when no Context has ever been given, and callers skip writing in that case.
        return prefs != null ? prefs.edit() : null;
    }

    private void initPrefs(Context context) {
        if (prefs == null) {
            prefs = context != null ? context.getSharedPreferences("COMMON_UI_PREFERENCES", Context.MODE_PRIVATE) : null;
        }
    }

    public void clear() {
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit();

            if (edit != null) {
                SharedPreferences.Editor removed = edit.remove("recent_searched_items");

                if (removed != null) {
                    removed.apply();
                }
            }
        }
    }

    public List getItems() {
        List itemList = null;

        String strings;
        if (prefs != null) {
            strings = prefs.getString("recent_searched_items", null);
        } else {
            strings = null;
        }

        if (strings != null) {
            List stringArray = StringsKt.split$default((CharSequence)strings, new String[]{"╡"}, false, 0, 6, null);
            if (!stringArray.isEmpty()) {
                // Reversing turns the stored oldest-first order into newest first, e.g. "a╡b╡c" is
                // returned as [c, b, a].
                itemList = kotlin.collections.CollectionsKt.reversed(kotlin.collections.CollectionsKt.toList((Iterable)stringArray));
            } else {
                itemList = kotlin.collections.CollectionsKt.listOf(strings);
            }
        }

        return itemList != null? itemList : kotlin.collections.CollectionsKt.emptyList();
    }

    public void add(String item, Context context) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor editor = getEditor(context);
        String itemString = null;
        String itemLists = prefs != null ? prefs.getString("recent_searched_items", null) : null;
        Unit unit;

        if (itemLists != null) {
            List itemList = kotlin.collections.CollectionsKt.toMutableList((Collection)kotlin.collections.CollectionsKt.toList((Iterable)StringsKt.split$default((CharSequence)itemLists, new String[]{"╡"}, false, 0, 6, null)));
            if (!itemList.isEmpty()) {
                // Adding the term that is already newest changes nothing and writes nothing.
                if (Intrinsics.areEqual(kotlin.collections.CollectionsKt.last(itemList), item)) {
                    return;
                }
                // Removing the earlier copy before appending keeps each term once: with "a╡b╡c"
                // stored, adding "a" stores "b╡c╡a".
                itemList.remove(item);
            }

            itemString = CollectionsKt.joinToString$default((Iterable)itemList, "╡", null, null, 0, null, null, 62, null) + "╡" + item;

            if (editor != null) {
                SharedPreferences.Editor put = editor.putString("recent_searched_items", itemString);

                if (put != null) {
                    put.apply();
                    unit = Unit.INSTANCE;
                    return;
                }
            }
        }

        // With nothing stored yet, the term alone becomes the whole stored string; apply writes
        // asynchronously.
        if (editor != null) {
            SharedPreferences.Editor put = editor.putString("recent_searched_items", item);

            if (put != null) {
                put.apply();
                unit = Unit.INSTANCE;
            }
        }
    }
}
