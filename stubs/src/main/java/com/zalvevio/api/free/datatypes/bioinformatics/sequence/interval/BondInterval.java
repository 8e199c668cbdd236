// Stand-in for the new data model: a bond between two positions.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.interval;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.Position;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.region.Region;

public class BondInterval extends SimpleInterval
{
	private static final long serialVersionUID = 1L;


	public BondInterval( Position first, Position last, Region.Strand strand )
	{
		super( first, last, strand );
	}
}
