/*
 * Orders strings by String.compareTo, the natural lexicographic order of their UTF-16 code units.
 */
package com.talrera.util;

import java.util.Comparator;

public class MyComparator implements Comparator<String> {

	@Override
	public int compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	
}
