/*
 * Serializable holder of an untyped annotation map and a protected object array, with no methods.
 */
package com.zalvevio.bioinformatics.datastructures.annotation;

import java.io.Serializable;
import java.util.Map;

public class ArrayAnnotation implements Serializable {
	static final long serialVersionUID = 9024493022881489589L;
	
	
	private Map annotations;
	
	protected Object[] array;
	
}
