/*
 * Rebuilds an old history as the new History type. The persistence id goes to its constructor, and
 * the construct entry is converted on its own. The entry stack is converted through CLCStack and
 * handed over as its stack contents.
 */
package com.zalvevio.framework.history;

import com.zalvevio.api.free.datatypes.framework.history.ClcStack;
import com.zalvevio.framework.components.CLCStack;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

/**
 * The class History implements a simple history based on a constructor and a
 * stack of entry changes. 
 */
public class History implements OldTypeIF
{
    private CLCStack history;
    private HistoryEntry constructEntry;
    private String objectPersistencId;

	
	public Object createNewSubstitute() throws DataStreamException
	{
		com.zalvevio.api.free.datatypes.framework.history.History h = new com.zalvevio.api.free.datatypes.framework.history.History( objectPersistencId );
		// The cast relies on HistoryEntry.createNewSubstitute returning the new HistoryEntry type.
		h.setConstructEntry( ( com.zalvevio.api.free.datatypes.framework.history.HistoryEntry ) constructEntry.createNewSubstitute() );
		h.setEntries( ( ( ClcStack ) history.createNewSubstitute() ).getStackContents() );
		return h;
	}
}
