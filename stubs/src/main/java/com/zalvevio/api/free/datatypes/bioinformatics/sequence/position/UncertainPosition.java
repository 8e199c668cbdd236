// Stand-in for the new data model: a position somewhere between min and max.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.position;

public class UncertainPosition extends Position
{
	private static final long serialVersionUID = 1L;

	private int min;
	private int max;


	public UncertainPosition( int min, int max )
	{
		this.min = min;
		this.max = max;
	}
}
