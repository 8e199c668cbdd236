package com.zalvevio.plugins.editors;

import com.zalvevio.framework.types.CLCObject;

/**
 * Marker interface for objects whose content is in tabular form.
 */
public interface CLCTabular extends CLCObject
{
	
}
