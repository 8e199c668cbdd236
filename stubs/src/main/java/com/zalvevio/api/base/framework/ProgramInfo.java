// Stand-in for the framework's program information: the version of the new data model.
package com.zalvevio.api.base.framework;

public class ProgramInfo
{
	/**
	 * The framework version the converter writes; its persistence folder is "210/persistence".
	 */
	public static long getFrameworkVersion()
	{
		return 210;
	}


	/**
	 * The digits of the version joined by dots: 210 gives "2.1.0".
	 */
	public static String getShortVersionString( long version )
	{
		return String.join( ".", Long.toString( version ).split( "" ) );
	}
}
