// Stand-in for the new data model: a search object and its settings.
package com.zalvevio.datatypes.search;

import com.zalvevio.api.free.datatypes.AbstractClcObject;

import java.io.Serializable;

public class SearchCLCObject extends AbstractClcObject
{
	private static final long serialVersionUID = 1L;

	private Serializable searchSettings;


	public void setSearchSettings( Serializable searchSettings )
	{
		this.searchSettings = searchSettings;
	}
}
