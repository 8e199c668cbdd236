// Stand-in for the new data model: a list of nucleotide sequences.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.list;

public class NucleotideSequenceList extends SequenceList
{
	private static final long serialVersionUID = 1L;
}
