// Stand-in for the framework's local settings manager: where the workbench keeps its data.
package com.zalvevio.baseimplementation.persistence;

import java.io.File;

public class LocalSettingsManagerImpl
{
	/**
	 * The data root under the user's home, read at each call.
	 */
	public String getWorkbenchDataRoot()
	{
		return new File( System.getProperty( "user.home" ), ".zalvevio" + File.separator + "workbench" ).getPath();
	}


	/**
	 * The data root that Windows Vista uses under the given home.
	 */
	public static String getWindows( String userHome )
	{
		return new File( userHome, "AppData" + File.separator + "Roaming" + File.separator + "zalvevio" + File.separator + "workbench" ).getPath();
	}
}
