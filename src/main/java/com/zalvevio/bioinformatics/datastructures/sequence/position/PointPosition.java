package com.zalvevio.bioinformatics.datastructures.sequence.position;

import com.zalvevio.oldtype.OldTypeIF;

/**
 * A PointPosition does not have a strict middle value
 * @see Position 
 */
public abstract class PointPosition extends Position implements OldTypeIF {

	static final long serialVersionUID = -7428581679450267351L;
	
	/**
	 * Subclasses build their new-API position from this value alone.
	 */
	protected int position;
}
