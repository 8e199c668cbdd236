package com.zalvevio.oldtype;

import java.io.ObjectStreamException;

/**
 * Used to indicate a problem during conversion
 */
public class DataStreamException extends ObjectStreamException
{


	private static final long serialVersionUID = 1L;


	public DataStreamException()
	{
	}


	public DataStreamException( String message )
	{
		super( message );
	}


	/**
	 * Creates an instance of <code>DataStreamException</code> with a message and a cause
	 * @param message Message for the exception
	 * @param cause The cause of the exception
	 */
	public DataStreamException( String message, Throwable cause )
	{
		// ObjectStreamException has no constructor that takes a cause, so the cause is attached
		// afterwards.
		super( message );
		initCause( cause );
	}


	/**
	 * Creates an instance of <code>DataStreamException</code> with a cause
	 * @param cause The cause of the exception
	 */
	public DataStreamException( Throwable cause )
	{
		// The message stays null; only the cause is set.
		initCause( cause );
	}
}
