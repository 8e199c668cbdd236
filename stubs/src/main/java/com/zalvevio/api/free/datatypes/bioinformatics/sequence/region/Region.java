// Stand-in for the new data model: a region of a sequence, made of intervals.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.region;

import java.io.Serializable;
import java.util.List;

public class Region implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static final Strand STRAND_PLUS = Strand.PLUS;
	public static final Strand STRAND_MINUS = Strand.MINUS;
	public static final Strand STRAND_UNDEFINED = Strand.UNDEFINED;

	private List intervals;


	public Region( List intervals )
	{
		this.intervals = intervals;
	}


	public enum Strand
	{
		PLUS, MINUS, UNDEFINED
	}
}
