/*
 * Converts a stored bond interval into the new-framework BondInterval by converting its first
 * position, last position and strand.
 */
package com.zalvevio.bioinformatics.datastructures.sequence.interval;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.Position;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

public class BondInterval extends SimpleInterval implements OldTypeIF {
	
	private static final long serialVersionUID = 1L;

	@Override
	public Object createNewSubstitute() throws DataStreamException {
		// The strand is restored by Interval.readObject during deserialization; positions and
		// strand must be non-null here.
		return new com.zalvevio.api.free.datatypes.bioinformatics.sequence.interval.BondInterval((Position)firstPos.createNewSubstitute(),(Position)lastPos.createNewSubstitute(),(com.zalvevio.api.free.datatypes.bioinformatics.sequence.region.Region.Strand)strand.createNewSubstitute());
	}

}
