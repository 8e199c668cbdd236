package com.zalvevio.bioinformatics.datastructures.sequence.list;

import com.zalvevio.api.base.framework.ProgramInfo;
import com.zalvevio.api.base.session.FactoryManager;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.Sequence;
import com.zalvevio.bioinformatics.datastructures.sequence.sequence.NucleotideSequence;
import com.zalvevio.oldtype.ConversionToolBox;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

import java.util.Iterator;

/**
 * A sequence list containing nucleotide sequences
 */
public class NucleotideSequenceList extends SequenceList implements OldTypeIF { 


	static final long serialVersionUID = 2873984099620602530L;

	/**
	 * Returns the equivalent NucleotideSequenceList object in the new API. 
	 * Also converts the sequences in the sequence list.
	 * 
	 * @return the equivalent NucleotideSequenceList object in the new API.
	 * @throws DataStreamException
	 */
	public Object createNewSubstitute() throws DataStreamException {

		//Create empty sequence list and feed back base class fields
		com.zalvevio.api.free.datatypes.bioinformatics.sequence.list.NucleotideSequenceList sl =
			FactoryManager
			.getInstance()
			.getSequenceListFactory()
			.createEmptyNucleotideSequenceList();
		
		// Base class fields are copied first, so the new list carries them before any sequences
		// are added.
		convertFields(sl);
		
		//Create memento objects from all  sequences
		Iterator iter = sequenceList.iterator();
		// Every element must be a NucleotideSequence or the cast throws ClassCastException. An
		// empty list yields an empty new list that holds only the history entry.
		while (iter.hasNext()) {
			NucleotideSequence seq = (NucleotideSequence) iter.next();
			sl.addSequence((Sequence)seq.createNewSubstitute());
		}
		// The history entry records a conversion from the stored creationVersion to the running
		// framework version.
		sl.addHistory(ConversionToolBox.createStandardConversionEntry(creationVersion, ProgramInfo.getFrameworkVersion()));
		return sl;
	}

}
