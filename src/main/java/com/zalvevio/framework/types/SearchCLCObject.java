/*
 * Converts an old search object into the new SearchCLCObject. It copies the common fields, passes
 * the search settings on unchanged and adds the standard conversion history entry.
 */
package com.zalvevio.framework.types;

import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

import java.io.Serializable;

/**
 * The SearchCLCObject include searching and alignment information
 */
public class SearchCLCObject extends CLCObjectImpl implements OldTypeIF
{
    static final long serialVersionUID = 3489590828065451538L;
    
	/**
	 * Handed over as is, without OldTypeIF conversion.
	 */
	protected Serializable searchSettings;

	
	public Object createNewSubstitute() throws DataStreamException
	{
		com.zalvevio.datatypes.search.SearchCLCObject s = new com.zalvevio.datatypes.search.SearchCLCObject();
		super.convertFields( s );
		s.setSearchSettings( searchSettings );
		setDefaultHistory( s );
		return s;
	}
}
