package fr.renteno.mlib.datastructure;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Pairs are searched linearly; duplicates are allowed and lookups return the first match.
 */
public class CompositeKeyList<T,K> extends ArrayList<CompositeKey<T,K>>{
	
	private static final long serialVersionUID = 1L;

	public void add(T key1, K key2) {
		this.add(new CompositeKey<T,K>(key1, key2));
	}
	
	/**
	 * Returns null when nothing matches; stored keys must be non-null, since equals is called on
	 * them.
	 */
	public T getKey1(K key2) {
		for(CompositeKey<T,K> ck : this) {
			if(ck.getKey2().equals(key2)) {
				return ck.getKey1();
			}
		}
		return null;
	}
	
	public K getKey2(T key1) {
		for(CompositeKey<T,K> ck : this) {
			if(ck.getKey1().equals(key1)) {
				return ck.getKey2();
			}
		}
		return null;
	}
	
	public void removeKey1(T object) {
		for(CompositeKey<T,K> ck : this) {
			if(ck.getKey1().equals(object)) {
				// Returning right after the removal keeps the for-each iterator from advancing
				// over a changed list.
				this.remove(ck);
				return;
			}
		}
	}
	
	public void removeKey2(K object) {
		for(CompositeKey<T,K> ck : this) {
			if(ck.getKey2().equals(object)) {
				this.remove(ck);
				return;
			}
		}
	}
	
	public boolean containsKey1(T object) {
		for(CompositeKey<T,K> ck : this) {
			if(ck.getKey1().equals(object)) {
				return true;
			}
		}
		return false;
	}
	
	public boolean containsKey2(K object) {
		for(CompositeKey<T,K> ck : this) {
			if(ck.getKey2().equals(object)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Duplicate keys collapse, so the set can be smaller than the list.
	 */
	public Set<T> getKeys1(){
		Set<T> set = new HashSet<>();
		for(CompositeKey<T,K> ck : this) {
			set.add(ck.getKey1());
		}
		return set;
	}
	
	public Set<K> getKeys2(){
		Set<K> set = new HashSet<>();
		for(CompositeKey<T,K> ck : this) {
			set.add(ck.getKey2());
		}
		return set;
	}

}
