/*
 * Shared base for the old data objects. Subclasses create their new object and call convertFields
 * to copy the id, name, description and converted annotations. They then set their own data and
 * call setDefaultHistory, which clears the new object's history and adds a single conversion
 * entry.
 */
package com.zalvevio.framework.types;

import com.zalvevio.api.base.framework.ProgramInfo;
import com.zalvevio.api.free.datatypes.AbstractClcObject;
import com.zalvevio.framework.history.History;
import com.zalvevio.oldtype.ConversionToolBox;
import com.zalvevio.oldtype.OldTypeIF;

import java.util.HashMap;

/**
 *
 * Super-class of the old data objects; copies the common fields and a
 * conversion history entry into the new object.
 * @see CLCExportable
 */
public abstract class CLCObjectImpl implements CLCObject, OldTypeIF
{
    static final long serialVersionUID = -7288535177998675455L;
    protected String id = null;
    protected String name = null;
    protected String description = null;    
    protected HashMap annotation = new HashMap();
    protected long creationVersion;
    private History history = null;


	protected void convertFields( AbstractClcObject newObject )
	{
		newObject.setId( id );
		newObject.setName( name );
		newObject.setDescription( description );
		// The creation version is set to the current framework version, not the stored
		// creationVersion, which only feeds the conversion entry.
		newObject.setCreationVersion( ProgramInfo.getFrameworkVersion() );
		newObject.setAnnotationData( ConversionToolBox.getConvertedHashMap( annotation ) );
	}


	protected void setDefaultHistory( AbstractClcObject newObject )
	{
		newObject.clearHistory();
		newObject.addHistory( ConversionToolBox.createStandardConversionEntry( creationVersion, ProgramInfo.getFrameworkVersion() ) );
	}
}
