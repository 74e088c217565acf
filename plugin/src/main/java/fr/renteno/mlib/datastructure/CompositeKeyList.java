/*
 * An ArrayList of CompositeKey pairs used as a two-way lookup. Each method scans the list in order
 * with equals and acts on the first matching pair, so lookups take linear time and, with
 * duplicates, only the earliest pair counts. The variants taking a Supplier add a new pair when
 * nothing matches, and the remove methods drop only the first match.
 */
package fr.renteno.mlib.datastructure;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class CompositeKeyList<T, K> extends ArrayList<CompositeKey<T, K>> {

	private static final long serialVersionUID = 1L;

	public void add(T key1, K key2) {
		this.add(new CompositeKey<T, K>(key1, key2));
	}
	
	public T getKey1(K key2) {
		for (CompositeKey<T, K> ck : this) {
			if (ck.getKey2().equals(key2)) {
				return ck.getKey1();
			}
		}
		return null;
	}
	
	/**
	 * Calls def only on a miss and stores the result with key2, so a later call with the same key2
	 * returns that stored value.
	 */
	public T getKey1(K key2, Supplier<T> def) {
		for (CompositeKey<T, K> ck : this) {
			if (ck.getKey2().equals(key2)) {
				return ck.getKey1();
			}
		}
		T value = def.get();
		this.add(new CompositeKey<T, K>(value, key2));
		return value;
	}
	
	public K getKey2(T key1) {
		for (CompositeKey<T, K> ck : this) {
			if (ck.getKey1().equals(key1)) {
				return ck.getKey2();
			}
		}
		return null;
	}
	
	public K getKey2(T key1, Supplier<K> def) {
		for (CompositeKey<T, K> ck : this) {
			if (ck.getKey1().equals(key1)) {
				return ck.getKey2();
			}
		}
		K value = def.get();
		this.add(new CompositeKey<T, K>(key1, value));
		return value;
	}
	
	public void removeKey1(T object) {
		for (CompositeKey<T, K> ck : this) {
			if (ck.getKey1().equals(object)) {
				// Returning right after removing keeps the for-each loop from advancing over the
				// modified list, which would throw.
				this.remove(ck);
				return;
			}
		}
	}
	
	public void removeKey2(K object) {
		for (CompositeKey<T, K> ck : this) {
			if (ck.getKey2().equals(object)) {
				this.remove(ck);
				return;
			}
		}
	}
	
	public boolean containsKey1(T object) {
		for (CompositeKey<T, K> ck : this) {
			if (ck.getKey1().equals(object)) {
				return true;
			}
		}
		return false;
	}
	
	public boolean containsKey2(K object) {
		for (CompositeKey<T, K> ck : this) {
			if (ck.getKey2().equals(object)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * A set, so a key shared by several pairs appears once.
	 */
	public Set<T> getKeys1() {
		Set<T> set = new HashSet<>();
		for (CompositeKey<T, K> ck : this) {
			set.add(ck.getKey1());
		}
		return set;
	}
	
	public Set<K> getKeys2() {
		Set<K> set = new HashSet<>();
		for (CompositeKey<T, K> ck : this) {
			set.add(ck.getKey2());
		}
		return set;
	}
	
}
