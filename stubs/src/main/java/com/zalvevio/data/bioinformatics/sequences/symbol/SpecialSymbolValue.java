// Stand-in for the new data model: the value form of a special symbol.
package com.zalvevio.data.bioinformatics.sequences.symbol;

public class SpecialSymbolValue extends SynonymousSymbolValue
{
	private static final long serialVersionUID = 1L;
}
