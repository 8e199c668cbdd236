package com.zalvevio.bioinformatics.datastructures.sequence.interval;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.Position;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

/**
 * An interval constructor for intervals within sequences stored in an external location.
 * Parameters are two position and a strand as well as a accession identifying the external sequence
 * 
 */
public class ExternalInterval extends Interval implements OldTypeIF {

	static final long serialVersionUID = -4069794673796829399L;

	private String accession;

	
	/**
	 * Create a substitute object - undocumented!
	 * 
	 * @throws DataStreamException
	 * 
	 * @return a substitute object
	 */
	public Object createNewSubstitute() throws DataStreamException {
		
		// The accession is passed as is after the converted positions and strand, so the new
		// interval refers to the same external sequence.
		return new com.zalvevio.api.free.datatypes.bioinformatics.sequence.interval.ExternalInterval((Position)firstPos.createNewSubstitute(),(Position)lastPos.createNewSubstitute(), (com.zalvevio.api.free.datatypes.bioinformatics.sequence.region.Region.Strand)strand.createNewSubstitute(), accession);
		
	}

}
