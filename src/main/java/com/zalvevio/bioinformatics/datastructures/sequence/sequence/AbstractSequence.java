/*
 * Holds the GenBank annotation, symbol bytes and feature lists that the sequence subclasses read
 * when they build new-API sequences.
 */
package com.zalvevio.bioinformatics.datastructures.sequence.sequence;

import com.zalvevio.bioinformatics.datastructures.sequence.SequenceIF;
import com.zalvevio.bioinformatics.datastructures.sequence.gbannotation.Keywords;
import com.zalvevio.bioinformatics.datastructures.sequence.gbannotation.Source;
import com.zalvevio.bioinformatics.datastructures.sequence.gbannotation.Version;
import com.zalvevio.framework.types.CLCObjectImpl;

import java.util.List;

/**
 *  A sequence has to be subclassified
 */
abstract class AbstractSequence extends CLCObjectImpl implements SequenceIF {

	public static final long serialVersionUID = 4873756550128095097L;
	protected String gbDivision;
	protected String modificationDate;
	protected List references;
	protected Version version;
	protected Source source;
	protected Keywords keywords;
	protected String segment;
	protected String comments;
	protected String accession;
	protected String dbSource;
	/**
	 * When non-null, subclasses take linearity, division and modification date from this line and
	 * ignore gbDivision, modificationDate and isLinear.
	 */
	protected String locusLine;
	/**
	 * During conversion each byte is used as an index into a subclass lookup table.
	 */
	protected byte[] symbols;
	protected List features;
	protected List arrayAnnotations;

	protected boolean isLinear = true;
	
	
}
