// Stand-in for the new data model: a position on a sequence.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.position;

import java.io.Serializable;

public abstract class Position implements Serializable
{
	private static final long serialVersionUID = 1L;
}
