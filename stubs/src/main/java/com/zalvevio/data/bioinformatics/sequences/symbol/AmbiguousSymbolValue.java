// Stand-in for the new data model: the value form of an ambiguous symbol.
package com.zalvevio.data.bioinformatics.sequences.symbol;

import java.util.List;

public class AmbiguousSymbolValue extends SymbolValue
{
	private static final long serialVersionUID = 1L;

	public List alternatives;
}
