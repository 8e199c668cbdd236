// Stand-in for the new data model: the value form of an order region.
package com.zalvevio.data.bioinformatics.sequences.region;

import java.io.Serializable;
import java.util.List;

public class OrderRegionValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	public Object firstPos;
	public Object lastPos;
	public int strand;
	public List intervals;
}
