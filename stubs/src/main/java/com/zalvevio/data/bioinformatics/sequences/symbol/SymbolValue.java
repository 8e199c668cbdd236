// Stand-in for the new data model: the value form of a symbol.
package com.zalvevio.data.bioinformatics.sequences.symbol;

import java.io.Serializable;

public class SymbolValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	public char charName;
	public String shortName;
	public String longName;
}
