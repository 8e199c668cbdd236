// Stand-in for the framework's platform detection, read from the os.name property.
package com.zalvevio.api.base.tools;

public enum Platform
{
	LINUX, WINDOWS, OTHER;


	public static Platform getCurrentPlatform()
	{
		String os = System.getProperty( "os.name" );
		if ( os.startsWith( "Linux" ) )
			return LINUX;
		if ( os.startsWith( "Windows" ) )
			return WINDOWS;
		return OTHER;
	}


	public static boolean isWindowsVista()
	{
		return System.getProperty( "os.name" ).equals( "Windows Vista" );
	}
}
