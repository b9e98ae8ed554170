/*
 * An ArrayList that re-sorts all of its contents after each add or addAll call. It uses the stored
 * comparator, or natural ordering when that comparator is null. An index passed to add or addAll
 * is honoured by the insert, but the sort that follows then moves the element to its ordered
 * position.
 */
package com.melnoren.type.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A List that's always sorted
 *
 * @param <T> The type of items held in this list
 */
public class SortedList<T> extends ArrayList<T> implements List<T> {

	private Comparator<T> comparator;

	public SortedList() {
		// The cast selects the Comparator constructor, because a bare null would match both
		// single-argument constructors.
		this((Comparator<T>) null);
	}

	public SortedList(final List<T> c) {
		this(c, null);
	}

	public SortedList(final Comparator<T> comparator) {
		super();
		this.setComparator(comparator);
	}

	public SortedList(final List<T> c, final Comparator<T> comparator) {
		// The list is copied first, and setComparator then sorts the copied elements.
		super(c);
		this.setComparator(comparator);
	}

	@Override
	public boolean add(final T e) {
		final boolean result = super.add(e);
		// Each insertion sorts the whole list again, so building a list of n items costs n full
		// sorts.
		this.sort();
		return result;
	}

	@Override
	public void add(final int index, final T element) {
		super.add(index, element);
		this.sort();
	}

	@Override
	public boolean addAll(final Collection<? extends T> c) {
		final boolean result = super.addAll(c);
		this.sort();
		return result;
	}

	@Override
	public boolean addAll(final int index, final Collection<? extends T> c) {
		final boolean result = super.addAll(index, c);
		this.sort();
		return result;
	}

	private void setComparator(final Comparator<T> comparator) {
		this.comparator = comparator;
		this.sort();
	}

	private void sort() {
		// With a null comparator, elements must be mutually Comparable, or the sort throws
		// ClassCastException.
		Collections.sort(this, this.comparator);
	}
}
