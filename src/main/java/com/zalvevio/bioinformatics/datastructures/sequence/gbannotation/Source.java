package com.zalvevio.bioinformatics.datastructures.sequence.gbannotation;

import com.zalvevio.oldtype.OldTypeIF;

/**
 * A source, normally the organism and scientific name of the organism
 * 
 */
public class Source implements OldTypeIF {
	
	static final long serialVersionUID = -6044382283453252080L;

	private String organism;
	private String scientific;
	
	/**
	 * Organism comes first, then scientific. Both are Strings, so swapping them still compiles but
	 * mislabels the source.
	 */
	public Object createNewSubstitute()
	{
		return new com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation.Source(organism, scientific);
	}
	
}
