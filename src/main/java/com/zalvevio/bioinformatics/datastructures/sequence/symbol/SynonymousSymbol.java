package com.zalvevio.bioinformatics.datastructures.sequence.symbol;

import com.zalvevio.data.bioinformatics.sequences.symbol.SynonymousSymbolValue;

import java.io.ObjectStreamException;

/**
 * A symbol that is used to represent another symbol in some cases.
 */
public class SynonymousSymbol extends Symbol 
{

	private static final long serialVersionUID = 6903947448892022056L;

	// the represented residue, a symbol for which this is a synonym
	protected Symbol residue;
	
	public Object writeReplace() throws ObjectStreamException {
		SynonymousSymbolValue ssv = new SynonymousSymbolValue();
		ssv.charName=charName;
		ssv.shortName=shortName;
		ssv.longName=longName;
		ssv.residue = residue;
		return ssv; 
	}
	
	public void restoreState(Object value) {
		SynonymousSymbolValue ssv = (SynonymousSymbolValue) value;
		charName=ssv.charName;
		shortName=ssv.shortName;
		longName=ssv.longName;
		residue= (Symbol) ssv.residue;
	}

}
