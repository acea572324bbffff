/*
 * Presents a list as an AbstractList of consecutive chunks computed on demand, with size and get
 * deriving each chunk's bounds from customSize. The typed contains, indexOf, lastIndexOf and
 * remove overloads defer to AbstractList, and the Object overloads route list arguments and null
 * to them.
 */
package com.oblera.domain.messaging.utils;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Read-only view of a list split into consecutive sublists of customSize elements; the last one may be shorter.
 */
public final class Partition<T> extends AbstractList<List<? extends T>> {
	public final List<T> list;

	public final int customSize;

	public int getSize() {
		// Rounds up so a short tail still counts as a chunk: 7 elements with customSize 3 give
		// ceil(7 / 3.0) = 3 chunks.
		return (int) Math.ceil(list.size() / (double) customSize);
	}

	@Override
	public boolean isEmpty() {
		return list.isEmpty();
	}

	public Partition(List<? extends T> list, int size) {
		if (list == null) {
			Intrinsics.checkParameterIsNotNull(list, "list");
			throw null;
		}
		this.list = (List<T>) list;
		this.customSize = size;
	}

	@Override
	public final int size() {
		return getSize();
	}

	public boolean contains(List<? extends T> element) {
		return super.contains(element);
	}

	public int indexOf(List<? extends T> element) {
		return super.indexOf(element);
	}

	public int lastIndexOf(List<? extends T> element) {
		return super.lastIndexOf(element);
	}

	@Override
	public List<T> get(int index) {
		// Chunk i spans customSize * i up to min(customSize * (i + 1), list.size()); for 7
		// elements and size 3, get(2) is subList(6, 7). Chunks are subList views, so they follow
		// the backing list.
		int from = customSize * index;
		int to = Math.min(customSize + from, list.size());
		return list.subList(from, to);
	}

	public List<T> removeAt(int index) {
		return (List<T>) super.remove(index);
	}

	public boolean remove(List<? extends T> element) {
		return super.remove(element);
	}

	@Override
	public final boolean contains(Object element) {
		if (element != null ? element instanceof List : true) {
			return contains((List) element);
		}
		return false;
	}

	public final List<T> removePartition(int index) {
		return (List<T>) removeAt(index);
	}

	@Override
	public final int indexOf(Object element) {
		if (element != null ? element instanceof List : true) {
			return indexOf((List) element);
		}
		return -1;
	}

	@Override
	public final int lastIndexOf(Object element) {
		if (element != null ? element instanceof List : true) {
			return lastIndexOf((List) element);
		}
		return -1;
	}

	@Override
	public final boolean remove(Object element) {
		if (element != null ? element instanceof List : true) {
			return remove((List) element);
		}
		return false;
	}
}
