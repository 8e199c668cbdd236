// Stand-in for the new data model: the common part of the intervals, two positions and a strand.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.interval;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.Position;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.region.Region;

import java.io.Serializable;

public abstract class Interval implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Position first;
	private Position last;
	private Region.Strand strand;


	protected Interval( Position first, Position last, Region.Strand strand )
	{
		this.first = first;
		this.last = last;
		this.strand = strand;
	}
}
