/*
 * Swaps a name and value pair for a ParameterEntryValue when written, and copies the pair back
 * from one when restored.
 */
package com.zalvevio.framework.history;

import com.zalvevio.data.Replaceable;
import com.zalvevio.data.framework.ParameterEntryValue;

import java.io.ObjectStreamException;

public class ParameterEntry implements Replaceable
{
    String name;
    String value;


	@Override
	public Object writeReplace() throws ObjectStreamException
	{
		ParameterEntryValue pev = new ParameterEntryValue();
		pev.name = name;
		pev.value = value;
		return pev;
	}


	@Override
	public void restoreState( Object value ) throws ObjectStreamException
	{
		// Throws ClassCastException if given anything other than a ParameterEntryValue.
		ParameterEntryValue pev = ( ParameterEntryValue ) value;
		this.name = pev.name;
		this.value = pev.value;
	}
}
