package com.zalvevio.bioinformatics.datastructures.sequence.position;

import com.zalvevio.oldtype.OldTypeIF;

/**
 * A Position is a parent class to the PointPosition and IntervalPosition classes
 * @see PointPosition
 * @see IntervalPosition
 */
public abstract class Position implements OldTypeIF {

	/**
	 * Changing any serialVersionUID in this hierarchy makes previously stored objects unreadable.
	 */
	static final long serialVersionUID = 4120190168716237161L;
}
