// Stand-in for the new data model: a GenBank source.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation;

import java.io.Serializable;

public class Source implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String organism;
	private String scientific;


	public Source( String organism, String scientific )
	{
		this.organism = organism;
		this.scientific = scientific;
	}
}
