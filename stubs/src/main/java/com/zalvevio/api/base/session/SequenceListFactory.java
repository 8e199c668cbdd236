// Stand-in for the framework's sequence list factory.
package com.zalvevio.api.base.session;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.list.NucleotideSequenceList;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.list.ProteinSequenceList;

public class SequenceListFactory
{
	public NucleotideSequenceList createEmptyNucleotideSequenceList()
	{
		return new NucleotideSequenceList();
	}


	public ProteinSequenceList createEmptyProteinSequenceList()
	{
		return new ProteinSequenceList();
	}
}
