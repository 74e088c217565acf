/*
 * Pairs a configuration path with the values to write there, kept as a fixed-size list view over
 * the varargs array.
 */
package fr.renteno.mlib.utils;

import java.util.Arrays;
import java.util.List;

public class DataConfigWritable {

	private String configLine;
	private List<String> data;
	
	public DataConfigWritable(String configLine, String... data) {
		this.configLine = configLine;
		this.data = Arrays.asList(data);
	}
	
	public String getConfigLine() {
		return this.configLine;
	}
	
	public List<String> getData(){
		return this.data;
	}
}
