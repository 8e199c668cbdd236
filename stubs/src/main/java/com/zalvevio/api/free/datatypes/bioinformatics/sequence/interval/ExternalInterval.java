// Stand-in for the new data model: an interval of an external sequence.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.interval;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.Position;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.region.Region;

public class ExternalInterval extends Interval
{
	private static final long serialVersionUID = 1L;

	private String accession;


	public ExternalInterval( Position first, Position last, Region.Strand strand, String accession )
	{
		super( first, last, strand );
		this.accession = accession;
	}
}
