// Stand-in for the new data model: a list of protein sequences.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.list;

public class ProteinSequenceList extends SequenceList
{
	private static final long serialVersionUID = 1L;
}
