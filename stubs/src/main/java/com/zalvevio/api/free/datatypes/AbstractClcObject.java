// Stand-in for the new data model: the common base of every new data object.
package com.zalvevio.api.free.datatypes;

import com.zalvevio.api.free.datatypes.framework.history.HistoryEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class AbstractClcObject implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String description;
	private long creationVersion;
	private HashMap annotationData = new HashMap();
	private ArrayList history = new ArrayList();


	public void setId( String id )
	{
		this.id = id;
	}


	public void setName( String name )
	{
		this.name = name;
	}


	public void setDescription( String description )
	{
		this.description = description;
	}


	public void setCreationVersion( long creationVersion )
	{
		this.creationVersion = creationVersion;
	}


	public void setAnnotationData( HashMap annotationData )
	{
		this.annotationData = annotationData;
	}


	public void clearHistory()
	{
		history.clear();
	}


	public void addHistory( HistoryEntry entry )
	{
		history.add( entry );
	}
}
