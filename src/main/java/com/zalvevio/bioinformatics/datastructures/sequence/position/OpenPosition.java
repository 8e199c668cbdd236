package com.zalvevio.bioinformatics.datastructures.sequence.position;

import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

public class OpenPosition extends PointPosition implements OldTypeIF {
	
	static final long serialVersionUID = 8819520557369653316L;

	private boolean	isGreaterThan;
	private Position truePos = null;     

	/**
	 * Returns the equivalent OpenPosition object in the new API. 
	 * 
	 * @return the equivalent OpenPosition object in the new API. 
	 * @throws DataStreamException
	 */
	public Object createNewSubstitute() throws DataStreamException {

		// The direction always reaches the new OpenPosition; the true position, when set, is
		// converted too.
		com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.OpenPosition p = null;
		if(truePos==null){
			p = new com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.OpenPosition(position, isGreaterThan);
		}else{
			p = new com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.OpenPosition(position, isGreaterThan, (com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.Position) truePos.createNewSubstitute());
		}

		return p;
	}
}
