package app.fennotia;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Key lambda for the lazy list. Returning null leaves items keyed by position.
 */
public final class RecipeKeyFactory extends Lambda implements Function1 {

	final List list;

	public RecipeKeyFactory(List list) {
		super(1);
		this.list = list;
	}

	// Reads the item at the index; no value is produced for it.
	public final Object invoke(int i) {
		// Indexing still throws for an index outside the captured list.
		this.list.get(i);
		return null;
	}

	@Override
	public Object invoke(Object obj) {
		return invoke(((Number) obj).intValue());
	}
}
