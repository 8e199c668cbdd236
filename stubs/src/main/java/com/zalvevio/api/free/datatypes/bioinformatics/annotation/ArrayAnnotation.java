// Stand-in for the new data model: one annotation of an array, by index and by key.
package com.zalvevio.api.free.datatypes.bioinformatics.annotation;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ArrayAnnotation implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Object[] array;
	private Map annotations = new LinkedHashMap();


	public ArrayAnnotation( int size )
	{
		array = new Object[size];
	}


	public Object getIndexedAnnotation( int index )
	{
		return array[index];
	}


	public void setIndexedAnnotation( int index, Object value )
	{
		array[index] = value;
	}


	public Iterator getKeyIterator()
	{
		return annotations.keySet().iterator();
	}


	public Object getAnnotation( Object key )
	{
		return annotations.get( key );
	}


	public void setAnnotation( Object key, Object value )
	{
		annotations.put( key, value );
	}
}
