package com.zalvevio.bioinformatics.datastructures.sequence.symbol;

import com.zalvevio.data.Replaceable;
import com.zalvevio.data.bioinformatics.sequences.symbol.SymbolValue;

import java.io.ObjectStreamException;

/**
 * A symbol in some alphabet, used in a sequence.
 */
public class Symbol implements Replaceable
{
	private static final long serialVersionUID = -3233018980514651034L;
	
	// character name of the symbol
	protected char charName;
	
	// short name of the symbol
	protected String shortName;
		
	// long name of the symbol
	protected String longName;	 
	
	public Object writeReplace() throws ObjectStreamException {
		SymbolValue sv = new SymbolValue();
		sv.charName=charName;
		sv.shortName=shortName;
		sv.longName=longName;
		return sv; 
	}
	
	public void restoreState(Object value) {
		SymbolValue sv = (SymbolValue) value;
		charName=sv.charName;
		shortName=sv.shortName;
		longName=sv.longName;
	}
}
