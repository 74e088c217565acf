/*
 * Checks how a query joins SQL fragments and collects their parameters as strings in call order,
 * with a null parameter becoming the text null.
 */
package fr.renteno.mlib.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

class QueryTest {

	@Test
	void joinsFragmentsAndKeepsParametersInOrder() {
		Query query = new Query("SELECT * FROM t WHERE a = ?", 1).add(" AND b IN (?, ?)", "x", null);
		assertEquals("SELECT * FROM t WHERE a = ? AND b IN (?, ?)", query.getQuery());
		assertEquals(List.of("1", "x", "null"), query.getParams());
		assertFalse(query.isEmpty());
		assertTrue(new Query().isEmpty());
	}

	@Test
	void collectionGivesParametersAndNullCollectionNone() {
		assertEquals(List.of("1", "2"), new Query("a IN (?, ?)", List.of(1, 2)).getParams());
		// The cast picks the Collection overload; a null collection is expected to add no
		// parameters.
		assertEquals(List.of(), new Query("a", (Collection<?>) null).getParams());
	}
}
