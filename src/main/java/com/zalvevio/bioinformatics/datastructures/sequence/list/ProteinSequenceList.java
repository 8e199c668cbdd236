package com.zalvevio.bioinformatics.datastructures.sequence.list;

import com.zalvevio.api.base.framework.ProgramInfo;
import com.zalvevio.api.base.session.FactoryManager;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.Sequence;
import com.zalvevio.bioinformatics.datastructures.sequence.sequence.ProteinSequence;
import com.zalvevio.oldtype.ConversionToolBox;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

import java.util.Iterator;

/**
 * A sequence list containing protein sequences
 */
public class ProteinSequenceList extends SequenceList implements OldTypeIF{ 


	static final long serialVersionUID = 2637952956737934412L;

	/**
	 * Returns the equivalent ProteinSequenceList object in the new API. 
	 * Also converts the sequences in the sequence list.
	 * 
	 * @return the equivalent ProteinSequenceList object in the new API.
	 * @throws DataStreamException
	 */
	public Object createNewSubstitute() throws DataStreamException {
		
		//Create empty sequence list and feed back base class fields
		com.zalvevio.api.free.datatypes.bioinformatics.sequence.list.ProteinSequenceList sl = FactoryManager.getInstance().getSequenceListFactory().createEmptyProteinSequenceList();
		// Base class fields are copied before any sequences are added.
		convertFields(sl);
		
		//Create memento objects from all sequences
		Iterator iter = sequenceList.iterator();
		while (iter.hasNext()) {
			// Every element must be a ProteinSequence or the cast throws ClassCastException. A
			// null sequenceList throws NullPointerException.
			ProteinSequence seq = (ProteinSequence) iter.next();
			sl.addSequence((Sequence)seq.createNewSubstitute());
		}
		// The history entry runs from the stored creationVersion to the running framework version.
		sl.addHistory(ConversionToolBox.createStandardConversionEntry(creationVersion, ProgramInfo.getFrameworkVersion()));
		
		return sl;
	}

}
