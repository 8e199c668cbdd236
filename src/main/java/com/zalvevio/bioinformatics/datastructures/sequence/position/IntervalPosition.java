package com.zalvevio.bioinformatics.datastructures.sequence.position;

import com.zalvevio.oldtype.OldTypeIF;

/**
 * A IntervalPosition has a min and a max value
 * @see Position
 */
public abstract class IntervalPosition extends Position implements OldTypeIF {

	static final long serialVersionUID = 3559794888304659219L;
	/**
	 * Both bounds are passed unchanged to the new UncertainPosition.
	 */
	protected int min;
	protected int max;
}
