package com.zalvevio.framework.history;

import com.zalvevio.oldtype.ConversionToolBox;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

import java.util.ArrayList;
import java.util.Date;

/**
 *
 * Each entry has a date, an action name, a comment and a collection of referred
 * objects. The 'fromDate' is the date of the previous change.
 */
public class HistoryEntry implements OldTypeIF
{
    private Date fromDate;
    private Date date;
    private String action;
    private String comment;
    private String identifier;
    private String objectId;
    private String userName;
    private ArrayList referredObjects = new ArrayList();
    private ArrayList parameterList;


	/**
	 * Arguments go in date, then fromDate order.
	 */
	public Object createNewSubstitute() throws DataStreamException
	{
		// Parameter entries are converted element by element, so old-type values are replaced;
		// referredObjects is handed over as the same list.
		return new com.zalvevio.api.free.datatypes.framework.history.HistoryEntry( date, fromDate, action, comment, referredObjects, objectId, userName, ConversionToolBox.getConvertedArrayList( parameterList ) );
	}
}
