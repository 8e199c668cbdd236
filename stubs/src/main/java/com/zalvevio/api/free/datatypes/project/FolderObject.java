// Stand-in for the new data model: a folder.
package com.zalvevio.api.free.datatypes.project;

import com.zalvevio.api.free.datatypes.AbstractClcObject;

public class FolderObject extends AbstractClcObject
{
	private static final long serialVersionUID = 1L;


	public FolderObject( String name )
	{
		setName( name );
	}
}
