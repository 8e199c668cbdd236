// Stand-in for the new data model: the annotations of an array, one ArrayAnnotation per key.
package com.zalvevio.api.free.datatypes.bioinformatics.annotation;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class ArrayAnnotationData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int size;
	private Map arrayAnnotations = new LinkedHashMap();


	public ArrayAnnotationData( int size )
	{
		this.size = size;
	}


	public void setAnnotation( String key, int index, Object value )
	{
		getArrayAnnotation( key ).setIndexedAnnotation( index, value );
	}


	public void setAnnotation( String key, Object annotationKey, Object value )
	{
		getArrayAnnotation( key ).setAnnotation( annotationKey, value );
	}


	private ArrayAnnotation getArrayAnnotation( String key )
	{
		ArrayAnnotation annotation = ( ArrayAnnotation ) arrayAnnotations.get( key );
		if ( annotation == null )
		{
			annotation = new ArrayAnnotation( size );
			arrayAnnotations.put( key, annotation );
		}
		return annotation;
	}
}
