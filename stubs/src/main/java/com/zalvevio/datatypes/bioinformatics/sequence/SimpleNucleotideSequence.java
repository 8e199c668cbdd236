// Stand-in for the new data model: a DNA or RNA sequence.
package com.zalvevio.datatypes.bioinformatics.sequence;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.Sequence;

public class SimpleNucleotideSequence extends Sequence
{
	private static final long serialVersionUID = 1L;

	private String type;


	public SimpleNucleotideSequence( String type )
	{
		this.type = type;
	}
}
