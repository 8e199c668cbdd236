// Stand-in for the new data model: a string object.
package com.zalvevio.api.free.datatypes;

public class ClcString extends AbstractClcObject
{
	private static final long serialVersionUID = 1L;

	private String text;


	public ClcString( String text )
	{
		this.text = text;
	}


	public void setText( String text )
	{
		this.text = text;
	}
}
