package com.zalvevio.framework.types;

import com.zalvevio.api.free.datatypes.ClcString;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

/**
 * String object, used for storing Strings and their history.
 */
public class CLCString extends CLCObjectImpl implements OldTypeIF, CLCExportable, CLCStringable
{
    /* Add a mark of compatibility */
    static final long serialVersionUID = 6290996724813628738L;
    /* Statefull data */
    private String text;

	
	public Object createNewSubstitute() throws DataStreamException
	{
		// Created with null text; the real text is set after the common fields are copied.
		ClcString s = new com.zalvevio.api.free.datatypes.ClcString( null );
		super.convertFields( s );
		s.setText( text );
		// Replaces any history the new object had with the single conversion entry.
		setDefaultHistory( s );
		return s;
	}
}
