package com.zalvevio.bioinformatics.datastructures.sequence.list;

import com.zalvevio.framework.types.CLCObjectImpl;
import com.zalvevio.oldtype.OldTypeIF;

import java.util.ArrayList;

/**
 * A sequence list has to be subclassified to either contain protein sequences 
 * or nucleotide sequences.
 */
public abstract class SequenceList extends CLCObjectImpl implements OldTypeIF { 
	static final long serialVersionUID = 2149876697109392783L;
	/**
	 * Raw list. Subclasses cast each element to their own sequence type during conversion.
	 */
	protected ArrayList sequenceList;
}
