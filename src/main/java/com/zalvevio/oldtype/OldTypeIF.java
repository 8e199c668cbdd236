/*
 * Old serializable type that builds its replacement in the new model.
 */
package com.zalvevio.oldtype;

import java.io.Serializable;

public interface OldTypeIF extends Serializable
{


	public Object createNewSubstitute() throws DataStreamException;
}
