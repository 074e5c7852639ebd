/*
 * Keeps a list of factory maps, each keyed by a type with a factory of that type as value.
 * addFactory checks every pair before storing a map, and getFactories gathers each stored map's
 * factory for one type.
 */
package app.platform.registrar;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * The <code>FactoryRegistry</code> implements a simple service locator for
 * platform factories.
 */
public final class FactoryRegistry {
	/**
	 * One bad pair, e.g. Runnable.class mapped to a String, rejects the whole map, so nothing is
	 * added.
	 */
	public final void addFactory(Map<Class<?>, Object> factory) {
		Iterator iterator = factory.entrySet().iterator();
		do {
			if (!iterator.hasNext())
				break;
			java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
			if (!((Class) entry.getKey()).isAssignableFrom(entry.getValue()
					.getClass()))
				throw new IllegalArgumentException((new StringBuilder()).append(
						"Factory ").append(entry.getValue().toString())
						.append(" not of type ")
						.append(((Class) entry.getKey()).toString()).toString());
		} while (true);
		factories.add(factory);
	}

	/**
	 * Maps are scanned in insertion order; returns an empty list when none has the key.
	 */
	public final LinkedList getFactories(Class class1) {
		LinkedList linkedlist = new LinkedList();
		Iterator iterator = factories.iterator();
		do {
			if (!iterator.hasNext())
				break;
			Map map = (Map) iterator.next();
			if (map.containsKey(class1))
				linkedlist.add(map.get(class1));
		} while (true);
		return linkedlist;
	}

	public LinkedList factories;

	public FactoryRegistry() {
		factories = new LinkedList();
	}
}
