/*
 * Converts an old SwissProt search into the new SwissProt search type with the same steps as
 * SearchCLCObject: common fields, unchanged settings, then conversion history.
 */
package com.zalvevio.framework.types;

import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

public class SwissProtSearchCLCObject extends SearchCLCObject implements OldTypeIF
{	
	@Override
	public Object createNewSubstitute() throws DataStreamException
	{
		com.zalvevio.search.swissprot.SwissProtSearchCLCObject s = new com.zalvevio.search.swissprot.SwissProtSearchCLCObject();
		super.convertFields( s );
		s.setSearchSettings( searchSettings );
		setDefaultHistory( s );
		return s;
	}
}
