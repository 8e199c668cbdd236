/*
 * Stores a stretch of sequence as first and last positions, a strand and a list of intervals, and
 * converts it to the new API's Region by converting each interval in turn. The strand is one of
 * three shared Strand constants told apart by identity. It is transient, so it travels as an
 * integer that readObject turns back into a constant.
 */
package com.zalvevio.bioinformatics.datastructures.sequence.region;

import com.zalvevio.bioinformatics.datastructures.sequence.interval.Interval;
import com.zalvevio.bioinformatics.datastructures.sequence.position.Position;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A Region represent a stretch of the sequence
 */
public class Region implements OldTypeIF 
{
	static final long serialVersionUID = -5546564871336275706L;
	/**
	 * Strand declares no fields and no equals, so these three instances differ only by identity,
	 * and every strand comparison depends on holding these exact objects.
	 */
	public static final Strand STRAND_PLUS = new Strand();
	public static final Strand STRAND_UNDEFINED = new Strand();
	public static final Strand STRAND_MINUS = new Strand();
	
	protected Position firstPos;
	protected Position lastPos;
	protected transient Strand strand;
	protected List intervals;

	
	public static class Strand implements OldTypeIF{
		public Object createNewSubstitute() throws DataStreamException {
	    	
	    	if (equals(Region.STRAND_PLUS))
	    		return com.zalvevio.api.free.datatypes.bioinformatics.sequence.region.Region.STRAND_PLUS;
	    	else if (equals(Region.STRAND_MINUS))
	    		return com.zalvevio.api.free.datatypes.bioinformatics.sequence.region.Region.STRAND_MINUS;
	    	else
	    		return com.zalvevio.api.free.datatypes.bioinformatics.sequence.region.Region.STRAND_UNDEFINED;
		}
	}

	/**
	 * Gives 1 for STRAND_PLUS, -1 for STRAND_MINUS and 0 for anything else, including
	 * STRAND_UNDEFINED and null.
	 */
	protected int convertStrand2Int(Strand strand)
	{
		int strandInteger = 0;
	    if(strand == STRAND_PLUS){
	    	strandInteger = 1;
	    }else if(strand == STRAND_MINUS){
	    	strandInteger = -1;
	    }
	    
	    return strandInteger;
	}
	
	/**
	 * Inverse of convertStrand2Int: any value other than 1 and -1, such as 0 or 2, yields
	 * STRAND_UNDEFINED, so the result is never null.
	 */
	protected Strand convertInt2Strand(int strandInteger)
	{
		Strand strand = null;
		if (strandInteger == 1) {
			strand = STRAND_PLUS;
		} else if (strandInteger  == -1){
			strand = STRAND_MINUS;
		} else {
			strand = STRAND_UNDEFINED;
		}
		
		return strand;
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		//The strand is transient and follows the default fields as an integer
		in.defaultReadObject();

		// Expects an Integer object right after the default fields; the cast and unboxing throw if
		// that object is null or of another type.
		int strandInteger = (Integer) in.readObject();
		if (strandInteger == 1) {
			strand = STRAND_PLUS;
		} else if (strandInteger  == -1){
			strand = STRAND_MINUS;
		} else {
			strand = STRAND_UNDEFINED;
		}
	}
	
	/**
	 * Returns the equivalent Region object in the new API. 
	 * 
	 * @return the equivalent Region object in the new API.
	 * @throws DataStreamException
	 */
	public Object createNewSubstitute() throws DataStreamException 
	{
		// The new Region is built from the converted intervals alone, and intervals must be
		// non-null here.
		List newIntervals = new ArrayList();
		Iterator iter = intervals.iterator();
		while (iter.hasNext()) {
			Interval interval = (Interval) iter.next();
			newIntervals.add(interval.createNewSubstitute());
		}
		return new com.zalvevio.api.free.datatypes.bioinformatics.sequence.region.Region(newIntervals);
	}
}
