// Stand-in for the new data model: GenBank keywords.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation;

import java.io.Serializable;

public class Keywords implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String keywords;


	public Keywords( String keywords )
	{
		this.keywords = keywords;
	}
}
