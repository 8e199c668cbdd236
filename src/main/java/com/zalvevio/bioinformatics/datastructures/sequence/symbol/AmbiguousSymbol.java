/*
 * Serializes an ambiguous symbol through an AmbiguousSymbolValue: writeReplace copies the three
 * inherited names and the alternatives into it, and restoreState copies them back.
 */
package com.zalvevio.bioinformatics.datastructures.sequence.symbol;

import com.zalvevio.data.Replaceable;
import com.zalvevio.data.bioinformatics.sequences.symbol.AmbiguousSymbolValue;

import java.io.ObjectStreamException;
import java.util.List;

/**
 * A symbol that may represent more than one symbol.
 */
public  class AmbiguousSymbol extends Symbol implements Replaceable
{
	private static final long serialVersionUID = -8543677166889114193L;
	
	// a set of mutually exclusive alternative symbols
	private List alternatives;
	
	public Object writeReplace() throws ObjectStreamException {
		AmbiguousSymbolValue asv = new AmbiguousSymbolValue();
		asv.charName=charName;
		asv.shortName=shortName;
		asv.longName=longName;
		// The alternatives list is assigned, not copied, so both objects share one list.
		asv.alternatives = alternatives;
		return asv; 
	}
	
	/**
	 * The argument must be an AmbiguousSymbolValue, or the cast throws ClassCastException.
	 */
	public void restoreState(Object value) {
		AmbiguousSymbolValue asv = (AmbiguousSymbolValue) value;
		charName=asv.charName;
		shortName=asv.shortName;
		longName=asv.longName;
		alternatives = asv.alternatives;	
	}
	
}
