/*
 * Holds a stored version string and converts it into the new-framework Version object, passing the
 * string on as it is.
 */
package com.zalvevio.bioinformatics.datastructures.sequence.gbannotation;

import com.zalvevio.oldtype.OldTypeIF;

/**
 * Version of the sequence
 * 
 */
public class Version implements OldTypeIF {
	
	static final long serialVersionUID = 8730667848291191138L;

	private String version;

	public Object createNewSubstitute()
	{
		return new com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation.Version(version);
	}
	
}
