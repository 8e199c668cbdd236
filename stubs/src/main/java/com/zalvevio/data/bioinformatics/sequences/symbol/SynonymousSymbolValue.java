// Stand-in for the new data model: the value form of a synonymous symbol.
package com.zalvevio.data.bioinformatics.sequences.symbol;

public class SynonymousSymbolValue extends SymbolValue
{
	private static final long serialVersionUID = 1L;

	public Object residue;
}
