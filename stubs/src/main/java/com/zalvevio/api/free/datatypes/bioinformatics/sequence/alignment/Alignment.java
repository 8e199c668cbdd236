// Stand-in for the new data model: an alignment of sequences.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.alignment;

import com.zalvevio.api.free.datatypes.AbstractClcObject;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.Sequence;

public class Alignment extends AbstractClcObject
{
	private static final long serialVersionUID = 1L;

	private Sequence[] sequences;
	private int[][] indices;


	public Alignment( Sequence[] sequences, int[][] indices )
	{
		this.sequences = sequences;
		this.indices = indices;
	}
}
