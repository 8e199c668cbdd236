package com.zalvevio.bioinformatics.datastructures.sequence.interval;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.Position;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

/** 
 * An interval constructor for single position uncertain intervals.
 * An example of this kind of interval is a structural representation of the 
 * DNA sequence telling us where two beta sheets aminoacids interact
 * 
 * Parameters are two position and a strand in this order.
 * 
 */
public class SinglePositionUncertainInterval extends Interval implements OldTypeIF {

	static final long serialVersionUID = 9088779567466520893L;

	public Object createNewSubstitute() throws DataStreamException {
		// Same argument order as SimpleInterval: converted first position, last position, then
		// strand, which must already be set by Interval.readObject.
		return new com.zalvevio.api.free.datatypes.bioinformatics.sequence.interval.SinglePositionUncertainInterval((Position)firstPos.createNewSubstitute(),(Position)lastPos.createNewSubstitute(), (com.zalvevio.api.free.datatypes.bioinformatics.sequence.region.Region.Strand)strand.createNewSubstitute());
	}

}
