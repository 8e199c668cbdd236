/*
 * Serializes a special symbol as a SpecialSymbolValue that carries the three names and the residue
 * the symbol stands for, and restores those four fields from such a value.
 */
package com.zalvevio.bioinformatics.datastructures.sequence.symbol;

import com.zalvevio.data.Replaceable;
import com.zalvevio.data.bioinformatics.sequences.symbol.SpecialSymbolValue;

import java.io.ObjectStreamException;

/**
 * A symbol that represents no concrete residue, but may be substituted with one.
 */
public class SpecialSymbol extends SynonymousSymbol implements Replaceable
{
	private static final long serialVersionUID = 7873185335447838405L;
	
	public Object writeReplace() throws ObjectStreamException {
		SpecialSymbolValue ssv = new SpecialSymbolValue();
		ssv.charName=charName;
		ssv.shortName=shortName;
		ssv.longName=longName;
		ssv.residue = residue;
		return ssv; 
	}
	
	public void restoreState(Object value) {
		SpecialSymbolValue ssv = (SpecialSymbolValue) value;
		charName=ssv.charName;
		shortName=ssv.shortName;
		longName=ssv.longName;
		// The residue is cast back to Symbol, so a value holding any other type fails the cast.
		residue= (Symbol) ssv.residue;
	}
}
