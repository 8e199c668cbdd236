// Stand-in for the framework's .clc archive format tool: the archive's version entry.
package com.zalvevio.api.free.util;

import com.zalvevio.api.base.framework.ProgramInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ClcFormatTool
{
	private static final String VERSION_ENTRY = "clcversion";


	/**
	 * Old archives have no version entry, so they need conversion.
	 */
	public static boolean checkConvertionNeeded( ZipFile zip )
	{
		return zip.getEntry( VERSION_ENTRY ) == null;
	}


	public static void createVersionEntry( ZipOutputStream zipOut ) throws IOException
	{
		zipOut.putNextEntry( new ZipEntry( VERSION_ENTRY ) );
		zipOut.write( Long.toString( ProgramInfo.getFrameworkVersion() ).getBytes( StandardCharsets.US_ASCII ) );
		zipOut.closeEntry();
	}
}
