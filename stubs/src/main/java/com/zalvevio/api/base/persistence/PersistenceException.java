// Stand-in for the framework's persistence exception.
package com.zalvevio.api.base.persistence;

public class PersistenceException extends Exception
{
	private static final long serialVersionUID = 1L;


	public PersistenceException( String message )
	{
		super( message );
	}


	public PersistenceException( Throwable cause )
	{
		super( cause );
	}


	public PersistenceException( String message, Throwable cause )
	{
		super( message, cause );
	}
}
