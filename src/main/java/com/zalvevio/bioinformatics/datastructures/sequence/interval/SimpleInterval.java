package com.zalvevio.bioinformatics.datastructures.sequence.interval;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.Position;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

/**
 * 
 * An interval constructor for simple intervals pointing from one simple position to another.
 * Parameters are two position and a strand in this order.
 * 
 * These are the most common type of intervals.
 * 
 */
public class SimpleInterval extends Interval implements OldTypeIF {

    private static final long serialVersionUID = -4829030082653095343L;
    
    /**
	 * Create a substitute object - undocumented!
	 * 
	 * @throws DataStreamException
	 * 
	 * @return a substitute object
	 */
	public Object createNewSubstitute() throws DataStreamException {
		
		// The first position, then the last, then the strand are converted. strand is transient,
		// so it must already be set by Interval.readObject.
		return new com.zalvevio.api.free.datatypes.bioinformatics.sequence.interval.SimpleInterval((Position)firstPos.createNewSubstitute(),(Position)lastPos.createNewSubstitute(), (com.zalvevio.api.free.datatypes.bioinformatics.sequence.region.Region.Strand)strand.createNewSubstitute());
	}

}
