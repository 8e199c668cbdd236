// Stand-in for the new data model: an exact position.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.position;

public class SimplePosition extends Position
{
	private static final long serialVersionUID = 1L;

	private int position;


	public SimplePosition( int position )
	{
		this.position = position;
	}
}
