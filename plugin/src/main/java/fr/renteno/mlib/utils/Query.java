/*
 * Builds a query string piece by piece together with its parameters, each stored as its
 * String.valueOf text. add appends text and parameters and returns this so calls can chain.
 */
package fr.renteno.mlib.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Query {

	private String query;

    private List<String> params;

    public Query() {
    	this.query = "";
    	this.params = new ArrayList<>();
    }
    
    public Query(String query, Object... stringParams) {
    	this.query = "";
    	this.params = new ArrayList<>();
    	this.add(query, stringParams);
    }
    
    public Query(String query, Collection<?> stringParams) {
    	this.query = "";
    	this.params = new ArrayList<>();
    	// A null collection passes null to add, which then adds no parameters.
    	this.add(query, stringParams == null ? null : stringParams.toArray());
    }

    public String getQuery() {
        return query;
    }

    public List<String> getParams() {
        return params;
    }

    public boolean isEmpty() {
        return query.isEmpty();
    }

    public Query add(String query, Object... params) {
        this.query += query;
        if (params != null) {
            for (Object param : params) {
                // A null parameter is stored as the text null.
                this.params.add(String.valueOf(param));
            }
        }
        return this;
    }
	
}
