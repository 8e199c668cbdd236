/*
 * Turns an old-format folder into a new project folder object, carrying over its name, id and
 * description and recording the conversion in the new object's history.
 */
package com.zalvevio.persistence.navigator.models;

import com.zalvevio.api.base.framework.ProgramInfo;
import com.zalvevio.framework.types.CLCObjectImpl;
import com.zalvevio.oldtype.ConversionToolBox;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

public class FolderObject extends CLCObjectImpl implements OldTypeIF
{
	static final long serialVersionUID = -2297685234822332275L;

	public Object createNewSubstitute() throws DataStreamException
	{
		com.zalvevio.api.free.datatypes.project.FolderObject p = new com.zalvevio.api.free.datatypes.project.FolderObject(name);
		p.setId(id);
		p.setDescription(description);
		// The history entry spans from the version this folder was created with to the running
		// framework version.
		p.addHistory(
				ConversionToolBox.createStandardConversionEntry(
						creationVersion, ProgramInfo.getFrameworkVersion()));
		return p;
	}
}
