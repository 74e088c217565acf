/*
 * Checks lookups in both directions over a list with a repeated first key, and the supplier
 * overloads that store a default on a miss.
 */
package fr.renteno.mlib.datastructure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CompositeKeyListTest {

	@Test
	void findsRemovesAndListsPairsByEitherKey() {
		CompositeKeyList<String, Integer> list = new CompositeKeyList<>();
		list.add("a", 1);
		list.add("b", 2);
		list.add("a", 3);
		// Two pairs start with a, and the first one added wins, giving 1.
		assertEquals(1, list.getKey2("a"));
		assertEquals("b", list.getKey1(2));
		assertNull(list.getKey1(9));
		assertNull(list.getKey2("z"));
		assertTrue(list.containsKey1("b"));
		assertFalse(list.containsKey2(9));
		assertEquals(Set.of("a", "b"), list.getKeys1());
		assertEquals(Set.of(1, 2, 3), list.getKeys2());
		// Only the first a pair is removed, so a now maps to 3.
		list.removeKey1("a");
		assertEquals(3, list.getKey2("a"));
		list.removeKey2(2);
		assertFalse(list.containsKey1("b"));
	}

	@Test
	void supplierDefaultIsStoredOnAMissAndReturnedOnAHit() {
		CompositeKeyList<List<String>, String> byKey2 = new CompositeKeyList<>();
		byKey2.getKey1("k", ArrayList::new).add("x");
		// The hit returns the same list stored on the miss, so the x added to it shows; size 1
		// below confirms no second pair was added.
		assertEquals(List.of("x"), byKey2.getKey1("k", ArrayList::new));
		CompositeKeyList<String, List<String>> byKey1 = new CompositeKeyList<>();
		byKey1.getKey2("k", ArrayList::new).add("y");
		assertEquals(List.of("y"), byKey1.getKey2("k", ArrayList::new));
		assertEquals(1, byKey1.size());
	}
}
