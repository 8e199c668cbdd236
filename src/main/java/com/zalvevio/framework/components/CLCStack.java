/*
 * Converts an old stack into a new ClcStack. Each OldTypeIF element is turned into its substitute
 * first, and other elements are pushed as they are.
 */
package com.zalvevio.framework.components;

import com.zalvevio.api.free.datatypes.framework.history.ClcStack;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

import java.util.ArrayList;
import java.util.Iterator;

public class CLCStack implements OldTypeIF
{    
    private ArrayList elements = new ArrayList();

	
	public Object createNewSubstitute() throws DataStreamException
	{
		ClcStack s = new ClcStack();
		Iterator iter = elements.iterator();
		// Elements are pushed in list order.
		while ( iter.hasNext() )
		{
			Object elm = iter.next();
			if ( elm instanceof OldTypeIF )
			{
				elm = ( ( OldTypeIF ) elm ).createNewSubstitute();
			}
			s.push( elm );
		}
		return s;
	}
}
