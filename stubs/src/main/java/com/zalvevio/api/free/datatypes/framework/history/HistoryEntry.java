// Stand-in for the new data model: one entry of an object's history.
package com.zalvevio.api.free.datatypes.framework.history;

import com.zalvevio.data.framework.ParameterEntryValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class HistoryEntry implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Date date;
	private Date fromDate;
	private String action;
	private String comment;
	private ArrayList referredObjects;
	private String objectId;
	private String userName;
	private ArrayList parameters;


	/**
	 * An entry dated now.
	 */
	public HistoryEntry( String action )
	{
		this( new Date(), null, action, null, new ArrayList(), null, null, new ArrayList() );
	}


	public HistoryEntry( Date date, Date fromDate, String action, String comment, ArrayList referredObjects, String objectId, String userName, ArrayList parameters )
	{
		this.date = date;
		this.fromDate = fromDate;
		this.action = action;
		this.comment = comment;
		this.referredObjects = referredObjects;
		this.objectId = objectId;
		this.userName = userName;
		this.parameters = parameters;
	}


	public void addParameterEntry( String name, String value )
	{
		ParameterEntryValue pev = new ParameterEntryValue();
		pev.name = name;
		pev.value = value;
		parameters.add( pev );
	}
}
