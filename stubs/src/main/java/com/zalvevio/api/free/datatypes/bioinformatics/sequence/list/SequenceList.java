// Stand-in for the new data model: the common part of the sequence lists.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.list;

import com.zalvevio.api.free.datatypes.AbstractClcObject;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.Sequence;

import java.util.ArrayList;

public abstract class SequenceList extends AbstractClcObject
{
	private static final long serialVersionUID = 1L;

	private ArrayList sequences = new ArrayList();


	public void addSequence( Sequence sequence )
	{
		sequences.add( sequence );
	}
}
