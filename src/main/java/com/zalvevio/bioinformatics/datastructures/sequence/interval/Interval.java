package com.zalvevio.bioinformatics.datastructures.sequence.interval;

import com.zalvevio.bioinformatics.datastructures.sequence.position.Position;
import com.zalvevio.bioinformatics.datastructures.sequence.region.Region;
import com.zalvevio.oldtype.OldTypeIF;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Superclass for all intervals.
 * 
 * The intervals has a first Position pointer and a last Position pointer as well as a 
 * strand saying if the interval is positive / negative.
 * 
 */
public abstract class Interval implements OldTypeIF {

    static final long serialVersionUID = -8370440163170238048L;
    
	protected Position firstPos;
	protected Position lastPos;
	/**
	 * Not written by default serialization; readObject rebuilds it from an Integer.
	 */
	protected transient Region.Strand strand;


	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		
		in.defaultReadObject();
		
		// The Integer after the default fields maps 1 to STRAND_PLUS, -1 to STRAND_MINUS, and any
		// other value to STRAND_UNDEFINED. A non-Integer throws ClassCastException.
		int strandInteger = ((Integer)in.readObject()).intValue();
		
		if (strandInteger == 1) {
		    this.strand=Region.STRAND_PLUS;
		} else {
			if (strandInteger == -1) {
			    this.strand=Region.STRAND_MINUS;
			} else {
			    this.strand=Region.STRAND_UNDEFINED;
			}
		}	

		return;
	}

}
