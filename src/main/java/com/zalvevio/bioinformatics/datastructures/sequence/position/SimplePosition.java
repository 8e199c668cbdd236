package com.zalvevio.bioinformatics.datastructures.sequence.position;

import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

public class SimplePosition extends PointPosition implements OldTypeIF {
	
	static final long serialVersionUID = -6025482477578717658L;

	
	/**
	 * Returns the equivalent SimplePosition object in the new API. 
	 * 
	 * @return the equivalent SimplePosition object in the new API.
	 * @throws DataStreamException
	 */
	public Object createNewSubstitute() throws DataStreamException {

		// Only position is carried over. The new object shares no state with this one.
		return new com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.SimplePosition(position);
	}
}
