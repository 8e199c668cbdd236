// Stand-in for the new data model: an interval of a region.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.interval;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.Position;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.region.Region;

public class SinglePositionUncertainInterval extends Interval
{
	private static final long serialVersionUID = 1L;


	public SinglePositionUncertainInterval( Position first, Position last, Region.Strand strand )
	{
		super( first, last, strand );
	}
}
