// Stand-in for the new data model: a SwissProt search object.
package com.zalvevio.search.swissprot;

import com.zalvevio.datatypes.search.SearchCLCObject;

public class SwissProtSearchCLCObject extends SearchCLCObject
{
	private static final long serialVersionUID = 1L;
}
