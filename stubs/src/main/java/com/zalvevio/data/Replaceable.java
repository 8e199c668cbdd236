// Stand-in for the new data model: an object written as a value object and restored from it.
package com.zalvevio.data;

import java.io.ObjectStreamException;
import java.io.Serializable;

public interface Replaceable extends Serializable
{
	Object writeReplace() throws ObjectStreamException;


	void restoreState( Object value ) throws ObjectStreamException;
}
