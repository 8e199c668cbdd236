// Stand-in for the new data model: the history of a persisted object.
package com.zalvevio.api.free.datatypes.framework.history;

import java.io.Serializable;
import java.util.List;

public class History implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String persistenceId;
	private HistoryEntry constructEntry;
	private List entries;


	public History( String persistenceId )
	{
		this.persistenceId = persistenceId;
	}


	public void setConstructEntry( HistoryEntry constructEntry )
	{
		this.constructEntry = constructEntry;
	}


	public void setEntries( List entries )
	{
		this.entries = entries;
	}
}
