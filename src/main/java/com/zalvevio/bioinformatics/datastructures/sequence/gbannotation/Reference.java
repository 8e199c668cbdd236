/*
 * Holds the stored string fields of a literature reference and converts them into a new-framework
 * Reference.
 */
package com.zalvevio.bioinformatics.datastructures.sequence.gbannotation;

import com.zalvevio.oldtype.OldTypeIF;

/** 
 * A literature reference of a sequence
 * 
 */
public class Reference implements OldTypeIF {
	
	static final long serialVersionUID = 3201070319313152307L;

	private String region; // like 3..31
	private String authors;
	private String title;
	private String journal;
	private String medline;
	private String pubmed;
	private String remark;
	private String consrtm;
	private String doi;
	
	public Object createNewSubstitute()
	{
		// The nine strings are passed by position, so their order must match the new constructor;
		// a null field is passed as null.
		return new com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation.Reference(region, authors, title, journal, medline, pubmed, remark, consrtm, doi);
	}
	
}
