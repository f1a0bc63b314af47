// Stand-in for AndEngine's generic pool (not the real library): reuses recycled items.
package org.anddev.andengine.h.b;

import java.util.ArrayList;
import java.util.List;

public abstract class a {
	private final List<Object> available = new ArrayList<Object>();

	/** Makes a new item. */
	protected abstract Object a();

	/** Called as an item is recycled. */
	protected void a(Object item) {
	}

	/** Called as an item is obtained. */
	protected void b(Object item) {
	}

	/** Obtains a recycled item, or a new one. */
	public Object b() {
		Object item = available.isEmpty() ? a() : available.remove(available.size() - 1);
		b(item);
		return item;
	}

	/** Recycles an item. */
	public void c(Object item) {
		// A null item is accepted here, unlike AndEngine's pool, which throws.
		a(item);
		available.add(item);
	}
}
