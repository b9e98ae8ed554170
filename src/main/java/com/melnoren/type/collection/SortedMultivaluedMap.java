/*
 * A MultivaluedMap whose keys sit in a TreeMap, so they iterate in natural order. Every stored
 * value list is a SortedList, so values under a key stay ordered too. put copies the given list
 * into a new SortedList. add, addAll and putSingle reach or create a key's list through
 * getOrCreate. The static factories build a map from single-valued or array-valued maps, and
 * combine merges another map into this one.
 */
package com.melnoren.type.collection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.ws.rs.core.MultivaluedMap;

public class SortedMultivaluedMap<K, V> implements MultivaluedMap<K, V> {

	/**
	 * Without a comparator, the TreeMap requires keys that are mutually Comparable.
	 */
	private final Map<K, List<V>> store;

	public SortedMultivaluedMap() {
		super();
		this.store = new TreeMap<>();
	}

	public SortedMultivaluedMap(final Map<K, List<V>> values) {
		this();
		this.putAll(values);
	}

	@Override
	public void putAll(final Map<? extends K, ? extends List<V>> intakeValues) {
		for (final Entry<? extends K, ? extends List<V>> intakeEntry : intakeValues.entrySet()) {
			this.put(intakeEntry.getKey(), intakeEntry.getValue());
		}
	}

	@Override
	public void clear() {
		this.store.clear();
	}

	@Override
	public Set<K> keySet() {
		return this.store.keySet();
	}

	@Override
	public Collection<List<V>> values() {
		return this.store.values();
	}

	@Override
	public Set<Entry<K, List<V>>> entrySet() {
		return this.store.entrySet();
	}

	@Override
	public int size() {
		return this.store.size();
	}

	@Override
	public boolean isEmpty() {
		return this.store.isEmpty();
	}

	@Override
	public boolean containsKey(final Object key) {
		return this.store.containsKey(key);
	}

	@Override
	public boolean containsValue(final Object value) {
		return this.store.containsValue(value);
	}

	@Override
	public List<V> get(final Object key) {
		return this.store.get(key);
	}

	@Override
	public List<V> put(final K key, final List<V> value) {
		// The incoming list is copied, so later changes to the caller's list do not reach this
		// map. A null list fails inside the ArrayList copy constructor.
		return this.store.put(key, new SortedList<V>(value));
	}

	@Override
	public List<V> remove(final Object key) {
		return this.store.remove(key);
	}

	/**
	 * Each value of the target is appended to this map's list for its key, so duplicates are kept.
	 * The method returns this so calls can be chained.
	 */
	public SortedMultivaluedMap<K, V> combine(final MultivaluedMap<K, V> combinationTarget) {
		for (final Entry<K, List<V>> entry : combinationTarget.entrySet()) {
			for (final V value : entry.getValue()) {
				this.add(entry.getKey(),value);
			}
		}
		return this;
	}

	@Override
	public void putSingle(final K key, final V value) {
		// A null value leaves the key mapped to an empty list instead of removing the key.
		final List<V> items = this.getOrCreate(key);
		items.clear();
		if (null != value) {
			items.add(value);
		}
	}

	@Override
	public void add(final K key, final V value) {
		this.getOrCreate(key).add(value);
	}

	@Override
	public V getFirst(final K key) {
		final List<V> items = this.store.get(key);
		// Because lists are sorted, the first item is the smallest value, not the earliest one
		// added.
		return null == items || items.size() <= 0 ? null : items.get(0);
	}

	@Override
	@SafeVarargs
	public final void addAll(final K key, final V... values) {
		this.addAll(key, Arrays.asList(values));
	}

	@Override
	public void addAll(final K key, final List<V> valueList) {
		// A null or empty list adds nothing and does not create the key.
		if (null != valueList && valueList.size() != 0) {
			this.getOrCreate(key).addAll(valueList);
		}
	}

	@Override
	public void addFirst(final K key, final V value) {
		// The value goes to its sorted position, not to the front.
		this.add(key, value);
	}

	/**
	 * This checks only sizes and that each of this map's values is in the other list. For example,
	 * [a, a, b] against [a, b, b] has equal sizes, and a, a and b are each found, so the result is
	 * true.
	 */
	@Override
	public boolean equalsIgnoreValueOrder(final MultivaluedMap<K, V> otherMap) {
		if (this == otherMap) {
			return true;
		}
		if (otherMap.size() != this.size()) {
			return false;
		}
		for (final Entry<K,List<V>> entry : this.entrySet()) {
			final K key = entry.getKey();
			if (!otherMap.containsKey(key)) {
				return false;
			} else {
				final List<V> otherList = otherMap.get(key);
				if (otherList.size() != this.get(key).size()) {
					return false;
				}
				for (final V item : entry.getValue()) {
					if (!otherList.contains(item)) {
						return false;
					}
				}
			}
		}
		return true;
	}

	private List<V> getOrCreate(final K key) {
		if (!this.store.containsKey(key)) {
			this.store.put(key, this.createList());
		}
		return this.store.get(key);
	}

	private List<V> createList() {
		return new SortedList<>();
	}

	public static <K,V> SortedMultivaluedMap<K,V> fromSingleValuedMap(final Map<K,V> source) {
		final SortedMultivaluedMap<K,V> destination = new SortedMultivaluedMap<>();
		for (final Entry<K,V> entry : source.entrySet()) {
			// The singleton list is copied by put into a SortedList, so the result stays mutable.
			destination.put(entry.getKey(), Collections.singletonList(entry.getValue()));
		}
		return destination;
	}

	public static <K,V> SortedMultivaluedMap<K,V> fromArrayValuedMap(final Map<K,V[]> source) {
		final SortedMultivaluedMap<K,V> destination = new SortedMultivaluedMap<>();
		for (final Entry<K,V[]> entry : source.entrySet()) {
			// Empty arrays add nothing, so their keys are absent from the result.
			destination.addAll(entry.getKey(), Arrays.asList(entry.getValue()));
		}
		return destination;
	}
}
