// Stand-in for the new data model: an NCBI search object.
package com.zalvevio.datatypes.search;

public class NcbiSearchCLCObject extends SearchCLCObject
{
	private static final long serialVersionUID = 1L;
}
