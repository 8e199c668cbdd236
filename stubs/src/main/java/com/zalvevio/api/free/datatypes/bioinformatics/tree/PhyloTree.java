// Stand-in for the new data model: a phylogenetic tree.
package com.zalvevio.api.free.datatypes.bioinformatics.tree;

import com.zalvevio.api.free.datatypes.AbstractClcObject;

public class PhyloTree extends AbstractClcObject
{
	private static final long serialVersionUID = 1L;

	private PhyloNode root;


	public void setRoot( PhyloNode root )
	{
		this.root = root;
	}
}
