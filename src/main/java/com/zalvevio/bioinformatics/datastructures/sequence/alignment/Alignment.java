/*
 * Converts a stored alignment into the new-framework Alignment. Each sequence is first converted
 * through its own createNewSubstitute. The superclass's convertFields and a default history are
 * then applied to the result.
 */
package com.zalvevio.bioinformatics.datastructures.sequence.alignment;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.Sequence;
import com.zalvevio.framework.types.CLCObjectImpl;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

public class Alignment extends CLCObjectImpl  implements AlignmentIF , OldTypeIF {
	
	public final static long serialVersionUID = 4873716250128095097l;
	
	
	private com.zalvevio.bioinformatics.datastructures.sequence.SequenceIF[] sequences;
	
	private int[][] indices = null;
	
	
	/**
	 * Create a substitute object - undocumented!
	 * @return a substitute object
	 * @throws DataStreamException
	 */
	public Object createNewSubstitute() throws DataStreamException {

		Sequence[] newSequences = new Sequence[sequences.length];
		for (int i = 0; i < newSequences.length; i++) {
			// Every stored sequence must implement OldTypeIF and convert to a Sequence, or the
			// casts throw ClassCastException. Order is kept, index i to index i, and the indices
			// array is passed on unchanged.
			newSequences[i] = (Sequence) ((OldTypeIF)sequences[i]).createNewSubstitute();
		}
		
		com.zalvevio.api.free.datatypes.bioinformatics.sequence.alignment.Alignment a = new com.zalvevio.api.free.datatypes.bioinformatics.sequence.alignment.Alignment(newSequences, indices);
		
		super.convertFields(a);
		
		setDefaultHistory(a);

		return a;
	}

}
