// Stand-in for the new data model: a position open to one side.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.position;

public class OpenPosition extends SimplePosition
{
	private static final long serialVersionUID = 1L;


	public OpenPosition( int position )
	{
		super( position );
	}
}
