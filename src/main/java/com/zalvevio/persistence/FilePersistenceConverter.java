package com.zalvevio.persistence;

import com.zalvevio.api.base.persistence.PersistenceException;

import java.io.File;

/**
 * Converts one file of an old persistence into the given destination folder.
 */
public interface FilePersistenceConverter
{
	void convertFile( File srcFile, File destDir ) throws PersistenceException;
}
