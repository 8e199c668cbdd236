// Stand-in for the new data model: a position open to one side.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.position;

public class OpenPosition extends SimplePosition
{
	private static final long serialVersionUID = 1L;

	private boolean isGreaterThan;

	private Position truePos;


	public OpenPosition( int position, boolean isGreaterThan )
	{
		super( position );
		this.isGreaterThan = isGreaterThan;
	}


	public OpenPosition( int position, boolean isGreaterThan, Position truePos )
	{
		this( position, isGreaterThan );
		this.truePos = truePos;
	}
}
