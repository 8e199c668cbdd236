package com.zalvevio.framework.types;

import com.zalvevio.framework.components.CLCStack;
import com.zalvevio.oldtype.DataStreamException;

/**
 * Old history log; it has no substitute in the new data model.
 */
public class HistoryLogObject extends CLCObjectImpl
{
    private static HistoryLogObject log;
    private CLCStack entries;

	
	/**
	 * Callers get null, so conversion yields no object for a history log.
	 */
	public Object createNewSubstitute() throws DataStreamException
	{
		return null;
	}
}
