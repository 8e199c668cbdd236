// Stand-in for the framework's persistence factory: hands out the local settings manager.
package com.zalvevio.api.base.persistence;

import com.zalvevio.baseimplementation.persistence.LocalSettingsManagerImpl;

public class PersistenceFactory
{
	private static final LocalSettingsManagerImpl LOCAL_SETTINGS_MANAGER = new LocalSettingsManagerImpl();


	public static LocalSettingsManagerImpl getLocalSettingsManager()
	{
		return LOCAL_SETTINGS_MANAGER;
	}
}
