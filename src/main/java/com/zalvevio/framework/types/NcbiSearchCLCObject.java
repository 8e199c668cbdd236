/*
 * Converts an old NCBI search into the new NCBI search type, copying the common fields and search
 * settings and adding the conversion history as its parent does.
 */
package com.zalvevio.framework.types;

import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

/**
 * The NcbiSearchCLCObject implements a NCBI internet search 
 */
public class NcbiSearchCLCObject extends SearchCLCObject implements OldTypeIF
{	
	@Override
	public Object createNewSubstitute() throws DataStreamException
	{
		com.zalvevio.datatypes.search.NcbiSearchCLCObject s = new com.zalvevio.datatypes.search.NcbiSearchCLCObject();
		super.convertFields( s );
		s.setSearchSettings( searchSettings );
		setDefaultHistory( s );
		return s;
	}
}
