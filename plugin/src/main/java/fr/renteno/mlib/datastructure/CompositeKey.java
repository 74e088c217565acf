/*
 * Holds two values of independent types as one pair, readable through its getters.
 */
package fr.renteno.mlib.datastructure;

public class CompositeKey<T,K> {

	private T key1;
	private K key2;
	
	public CompositeKey(T key1, K key2) {
		this.key1 = key1;
		this.key2 = key2;
	}
	
	public T getKey1() {
		return this.key1;
	}
	
	public K getKey2() {
		return this.key2;
	}
}
