/*
 * Helpers shared by the conversions. One builds the history entry that records a conversion, and
 * two copy maps and lists, replacing each OldTypeIF value with its substitute.
 */
package com.zalvevio.oldtype;

import com.zalvevio.api.base.framework.ProgramInfo;
import com.zalvevio.api.free.datatypes.framework.history.HistoryEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConversionToolBox
{


	public static HistoryEntry createStandardConversionEntry( long oldVersion, long newVersion )
	{
		HistoryEntry entry = new HistoryEntry( "Converted data" );
		// Both versions are stored as short version strings from ProgramInfo.
		entry.addParameterEntry( "Old version", ProgramInfo.getShortVersionString( oldVersion ) );
		entry.addParameterEntry( "New version", ProgramInfo.getShortVersionString( newVersion ) );
		return entry;
	}


	public static HashMap getConvertedHashMap( HashMap oldMap )
	{
		HashMap map = new HashMap();
		// A DataStreamException from any value ends the copy, and the map is returned with only
		// the entries added before it; keys are never converted.
		try
		{
			Iterator iter = oldMap.entrySet().iterator();
			while ( iter.hasNext() )
			{
				Map.Entry elm = ( Map.Entry ) iter.next();
				if ( elm.getValue() instanceof OldTypeIF )
				{
					map.put( elm.getKey(), ( ( OldTypeIF ) elm.getValue() ).createNewSubstitute() );
				}
				else
				{
					map.put( elm.getKey(), elm.getValue() );
				}
			}
		}
		catch ( DataStreamException e )
		{
		}
		return map;
	}


	public static ArrayList getConvertedArrayList( List oldList )
	{
		ArrayList list = new ArrayList();
		// Same rule as the map copy: on a DataStreamException the list holds only the elements
		// before the failing one, in their original order.
		try
		{
			Iterator iter = oldList.iterator();
			while ( iter.hasNext() )
			{
				Object elm = iter.next();
				if ( elm instanceof OldTypeIF )
				{
					list.add( ( ( OldTypeIF ) elm ).createNewSubstitute() );
				}
				else
				{
					list.add( elm );
				}
			}
		}
		catch ( DataStreamException e )
		{
		}
		return list;
	}
}
