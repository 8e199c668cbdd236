package com.zalvevio.bioinformatics.datastructures.sequence.interval;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.Position;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

/** An interval constructor for intervals that point out the position between two nucleotides.
 * An example of this is an alignment intervals where the nucleotides correspond to gaps in other sequences..
 * For instance the region between the nucleotides a[5] and a[6] is the
 * Interval between (5..6)
 * If this interval was an alignment interval it could point out that there are two gaps in another sequence
 * between the nucleotides a[5] and a[6] in the alignment.
 * 
 */
public class BetweenInterval extends Interval implements OldTypeIF {
		
	static final long serialVersionUID = -3864048400271419232L;
	
	/**
	 * strand is transient and filled in by Interval.readObject, so this expects an instance that
	 * came from deserialization. Both positions and the strand are converted to new-framework
	 * objects.
	 */
	public Object createNewSubstitute() throws DataStreamException {
		
		return new com.zalvevio.api.free.datatypes.bioinformatics.sequence.interval.BetweenInterval((Position)firstPos.createNewSubstitute(),(Position)lastPos.createNewSubstitute(), (com.zalvevio.api.free.datatypes.bioinformatics.sequence.region.Region.Strand)strand.createNewSubstitute());
	}

}
