/*
 * Converts a stored map of named array annotations into a new-framework ArrayAnnotationData of the
 * same size. For each map entry, the annotation's indexed values and keyed values are copied under
 * that entry's key.
 */
package com.zalvevio.bioinformatics.datastructures.annotation;

import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

import java.util.Iterator;
import java.util.Map;

public class ArrayAnnotationData implements OldTypeIF {
	static final long serialVersionUID = -502832120597350768L;

	private int size;
	private Map arrayAnnotations;

   	private boolean isUndoing = false;
	
	/**
	 * Create a substitute object - undocumented!
	 * @return a substitute object
	 * @throws DataStreamException
	 */
	public Object createNewSubstitute() throws DataStreamException {

		com.zalvevio.api.free.datatypes.bioinformatics.annotation.ArrayAnnotationData aData = new com.zalvevio.api.free.datatypes.bioinformatics.annotation.ArrayAnnotationData(size);

		for ( Iterator iter = arrayAnnotations.entrySet().iterator(); iter.hasNext(); ) {
			Map.Entry elm = (Map.Entry)iter.next();
			Object value = elm.getValue();
			// Keys must be strings, or this cast throws ClassCastException.
			String key = (String)elm.getKey();

			// Only values that are already the new API ArrayAnnotation type are copied; entries
			// holding anything else are silently dropped.
			if ( value instanceof com.zalvevio.api.free.datatypes.bioinformatics.annotation.ArrayAnnotation) {
				com.zalvevio.api.free.datatypes.bioinformatics.annotation.ArrayAnnotation annotation = (com.zalvevio.api.free.datatypes.bioinformatics.annotation.ArrayAnnotation) value;

				// Indices run from 0 to size-1; for size 3, indices 0, 1 and 2 are read and
				// written under the same key.
				for (int i = 0; i < size; i++) {
					
					aData.setAnnotation(key, i, annotation.getIndexedAnnotation(i));
				}
				
				Iterator iterator = annotation.getKeyIterator();
				while (iterator.hasNext()) {
					Object k = iterator.next();
					aData.setAnnotation(key, k, annotation.getAnnotation(k));
				}
			}

		}

		return aData;
	}
}
