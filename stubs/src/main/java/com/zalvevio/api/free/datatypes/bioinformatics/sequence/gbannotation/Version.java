// Stand-in for the new data model: a GenBank version.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation;

import java.io.Serializable;

public class Version implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String version;


	public Version( String version )
	{
		this.version = version;
	}
}
