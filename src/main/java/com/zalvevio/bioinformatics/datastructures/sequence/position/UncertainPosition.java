package com.zalvevio.bioinformatics.datastructures.sequence.position;

import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

/**
 * A UncertainPosition is a interval where a base is found at an unspecific place.
 * @see IntervalPosition 
 */
public class UncertainPosition extends IntervalPosition implements OldTypeIF {

	static final long serialVersionUID = 1306945504874018175L;

	/**
	 * Returns the equivalent UncertainPosition object in the new API. 
	 * 
	 * @return the equivalent UncertainPosition object in the new API.
	 * @throws DataStreamException
	 */
	public Object createNewSubstitute() throws DataStreamException {

		// min and max are passed in that order, unchanged and unchecked.
		return new com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.UncertainPosition(min,max);
	}
}
