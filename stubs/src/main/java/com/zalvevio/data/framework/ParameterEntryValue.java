// Stand-in for the new data model: the value form of a history parameter.
package com.zalvevio.data.framework;

import java.io.Serializable;

public class ParameterEntryValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	public String name;
	public String value;
}
