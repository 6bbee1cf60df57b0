/*
 * Index function passed to the lazy row with the recipe count. It reads the recipe at the index,
 * so an out-of-range index throws, and it returns null.
 */
package app.fennotia;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.recipe.model.Recipe;

public final class ItemKeyFactory extends Lambda implements Function1 {
    final List<Recipe> items;

    public ItemKeyFactory(List<Recipe> list) {
        super(1);
        this.items = list;
    }

    public final Object invoke(int index) {
        this.items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
