// Stand-in for the new data model: a stack of history entries.
package com.zalvevio.api.free.datatypes.framework.history;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClcStack implements Serializable
{
	private static final long serialVersionUID = 1L;

	private ArrayList elements = new ArrayList();


	public void push( Object element )
	{
		elements.add( element );
	}


	/**
	 * The elements, first pushed first.
	 */
	public List getStackContents()
	{
		return elements;
	}
}
