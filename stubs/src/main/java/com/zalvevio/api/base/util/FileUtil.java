// Stand-in for the framework's file utilities.
package com.zalvevio.api.base.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtil
{
	/**
	 * Copies the bytes of src to dest, or into dest under the source's name when dest is a folder.
	 */
	public static void copyFile( File src, File dest ) throws IOException
	{
		if ( dest.isDirectory() )
			dest = new File( dest, src.getName() );
		Files.copy( src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING );
	}
}
