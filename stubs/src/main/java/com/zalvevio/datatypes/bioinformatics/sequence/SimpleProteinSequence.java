// Stand-in for the new data model: a protein sequence.
package com.zalvevio.datatypes.bioinformatics.sequence;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.Sequence;

public class SimpleProteinSequence extends Sequence
{
	private static final long serialVersionUID = 1L;
}
