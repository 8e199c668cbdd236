package com.zalvevio.persistence;

import com.zalvevio.api.base.persistence.PersistenceException;
import com.zalvevio.api.base.persistence.PersistenceFactory;
import com.zalvevio.api.base.tools.Platform;
import com.zalvevio.api.base.util.FileUtil;
import com.zalvevio.baseimplementation.persistence.LocalSettingsManagerImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Utilities for finding and upgrading persistence directories.
 */
public class FilePersistenceUtil
{

	private static final String FILESEPARATOR = System.getProperty("file.separator");
	private static final String PERSISTENCE_DIRECTORY = "persistence";
	private static final String LICENSE_DIRECTORY = "licenses";


	/**
	 * Returns the names of the subdirectories of the given directory.
	 */
	private static String[] getSubDirs(final File parentDir)
	{
		File[] files = parentDir.listFiles();
		final ArrayList tmpRes = new ArrayList();
		for (int i = 0; i < files.length; i++)
		{
			if (files[i].isDirectory())
				tmpRes.add(files[i].getName());
		}
		final String[] res = new String[tmpRes.size()];
		for (int i = 0; i < tmpRes.size(); i++)
		{
			res[i] = (String) tmpRes.get(i);
		}
		return res;
	}

	/**
	 * This tries to find the newest persistence.
	 * @return the newest persistence directory or null if none was found
	 */
	public static String findNewestPersistence()
	{

		//special case for Windows Vista, which uses a different data directory
		if (Platform.isWindowsVista())
		{

			// When the Vista data directory exists, its result is returned, as a path that
			// includes that directory, and the workbench data root is never searched.
			File f = new File(LocalSettingsManagerImpl.getWindows(System.getProperty("user.home")));
			if (f.exists())
			{
				String vistaPersistence = findPersistence(f);
				return vistaPersistence == null ? null : new File(f, vistaPersistence).getPath();
			}

		}
		File pDir = new File(PersistenceFactory.getLocalSettingsManager().getWorkbenchDataRoot());
		return findPersistence(pDir);

	}

	private static String findPersistence(final File pDir)
	{
		String candPers = null;
		if (pDir.exists())
		{
			String[] pList = getSubDirs(pDir);
			if (pList.length == 0)
				return null;

			//Test newest
			candPers = pList[0];
			// Directories must beat 100 to replace the first entry, so "persistence" (101) or any
			// number above 100 wins; non-numeric names (-1) never do. If nothing qualifies, the
			// first listed subdirectory is kept whatever its name.
			long candVer = 100;
			for (int i = 0; i < pList.length; i++)
			{
				String s = pList[i];
				if (convertDir2Version(s)> candVer)
				{
					candPers = pList[i];
					candVer = convertDir2Version(s);
				}
			}

			// The result is relative to pDir: "persistence" is returned as is, while "210" becomes
			// "210/persistence".
			if (candPers.equals(LICENSE_DIRECTORY))
					return null;
			else if (!candPers.equals(PERSISTENCE_DIRECTORY))
					candPers = candPers + FILESEPARATOR + PERSISTENCE_DIRECTORY;

			return candPers;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Finds the newest framework version inside a list of persistences, returns 0 if none are found
	 */
	public static long findNewestFrameworkVersion()
	{
		long framework = 0;
		if (Platform.isWindowsVista())
		{
			File f = new File(LocalSettingsManagerImpl.getWindows(System.getProperty("user.home")));
			if (f.exists())
				framework = findVersion(f);
		}

		File pDir = new File(PersistenceFactory.getLocalSettingsManager().getWorkbenchDataRoot());
		// Both roots are searched, and the larger version wins; 0 means neither root has
		// subdirectories.
		return Math.max(findVersion(pDir), framework);
	}

	private static long findVersion(final File pDir)
	{
		if (pDir.exists())
		{
			String[] pList = getSubDirs(pDir);
			if (pList.length == 0)
				return 0;
			// A non-empty directory therefore reports at least 100, even if no subdirectory name
			// is a version.
			long candVer = 100;
			for (int i = 0; i < pList.length; i++)
			{
				String s = pList[i];
				if (convertDir2Version(s)> candVer)
					candVer = convertDir2Version(s);
			}
			return candVer;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Upgrade the persistence directory.
	 * @param newestOldPersistenceDir
	 * @return true if the source directory exists and the upgrade was attempted, else false.
	 */
	public static boolean upgradePersistence(final FilePersistenceConverter converter, final String newestOldPersistenceDir)
	{
		if (newestOldPersistenceDir == null)
			return false;

		// The target is always the "210" persistence, whatever version the source comes from.
		final String directoryname = PersistenceFactory.getLocalSettingsManager()
			.getWorkbenchDataRoot() + FILESEPARATOR + "210" + FILESEPARATOR + PERSISTENCE_DIRECTORY + FILESEPARATOR;
		final File destDir = new File(directoryname);
		// A relative source name, as returned by findNewestPersistence, is resolved against the
		// data root; the Vista one already holds its directory.
		final File sourceDir = new File(PersistenceFactory.getLocalSettingsManager()
			.getWorkbenchDataRoot()).toPath().resolve(newestOldPersistenceDir).toFile();
		if (!sourceDir.exists())
			return false;

		System.err.println("Upgrading persistence dir: " + directoryname);

		try
		{
			copy(destDir, sourceDir, converter);
		}
		catch (PersistenceException e)
		{
			e.printStackTrace();
    	}
		// True means the copy was attempted; copy errors are printed, not reported to the caller.
		return true;
	}

	/**
	 * Converts "201" -> 201 and "persistence" -> 101 by using the file name if possible otherwise -1
	 */
	private static long convertDir2Version(final String dirName) throws NumberFormatException
	{
		// Ranks the bare "persistence" directory just above 100, so any numbered directory above
		// 101 is newer.
		if (dirName.equals(PERSISTENCE_DIRECTORY))
			return  101;
		try
		{
			return Long.parseLong(dirName);
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	/**
	 * Copies the content of a directory into another directory.
	 * @param destination
	 * @param source
	 * @throws PersistenceException
	 */
	public static void copy(final File destination, final File source, final FilePersistenceConverter converter)
		throws PersistenceException
	{
		if (source.isDirectory())
		{
			if (!destination.exists())
				destination.mkdirs();
			if (!destination.isDirectory())
				throw new PersistenceException("Destination '" + destination.getAbsolutePath() + "' is not directory.");
			copyDirectory(destination,source,converter);
		}
		else
		{
			File d;
			if (destination.isDirectory())
				d = new File(destination,source.getName());
			else
				d=destination;

			// Without a converter, files are copied byte for byte.
			if (converter == null)
			{
				try
				{
					FileUtil.copyFile(source,d);
				}
				catch (IOException e)
				{
					throw new PersistenceException(e);
				}
			}
			else
			{
				try
				{
					// The converter gets the target folder, not a file name, so it picks the
					// output name itself.
					converter.convertFile(source, d.getParentFile());
				}
				catch (PersistenceException ex)
				{
					// if the persistence is unreadable copy the file to the destination
					try
					{
						// A file the converter rejects is copied unchanged, so the upgrade
						// continues past it.
						FileUtil.copyFile(source, d);
					}
					catch (IOException e)
					{
						throw new PersistenceException(e);
					}
				}
			}
		}
    }

     /**
	 * Copies the contents of source into destination.
	 * @param destination
	 * @param source
	 * @throws PersistenceException
	 */
	protected static void copyDirectory(final File destination, final File source, final FilePersistenceConverter converter)
		throws PersistenceException
	{
		File dest;
		File[] list = source.listFiles();

		for (int i=0; i<list.length; i++)
		{
			dest = new File(destination, list[i].getName());

			if (list[i].isDirectory())
			{
				// The result is ignored; a directory that already exists is merged into.
				dest.mkdir();
				copyDirectory(dest, list[i], converter);
			}
			else
			{
				if (converter == null)
				{
					try
					{
						FileUtil.copyFile(list[i], dest);
					}
					catch (IOException e)
					{
						throw new PersistenceException(e);
					}
				}
				else
				{
					try
					{
						converter.convertFile(list[i], dest.getParentFile());
					}
					catch (PersistenceException ex)
					{
						// if the persistence is unreadable copy the file to the destination
						try
						{
							FileUtil.copyFile(list[i], dest);
						}
						catch (IOException e)
						{
							throw new PersistenceException(e);
						}
					}
				}
			}
		}
	}

	/** The list of recycle bin listeners. */
    protected ArrayList recycleBinListeners= new ArrayList();
}
