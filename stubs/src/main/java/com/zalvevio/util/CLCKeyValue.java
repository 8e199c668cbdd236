// Stand-in for the framework: a key and its value.
package com.zalvevio.util;

import java.io.Serializable;

public class CLCKeyValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Object key;
	private Object value;


	public CLCKeyValue( Object key, Object value )
	{
		this.key = key;
		this.value = value;
	}


	public Object getKey()
	{
		return key;
	}


	public Object getValue()
	{
		return value;
	}
}
