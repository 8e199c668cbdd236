/*
 * Holds a stored keywords string and converts it into the new-framework Keywords object, passing
 * the string on as it is.
 */
package com.zalvevio.bioinformatics.datastructures.sequence.gbannotation;

import com.zalvevio.oldtype.OldTypeIF;

/** Keywords of a sequence
 * 
 */
public class Keywords implements OldTypeIF {
	
	static final long serialVersionUID = -4024247264261623046L;

	private String keywords;
	
	public Object createNewSubstitute()
	{

		return new com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation.Keywords(keywords);
	}

}
