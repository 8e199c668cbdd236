// Stand-in for the new data model: a node of a phylogenetic tree.
package com.zalvevio.api.free.datatypes.bioinformatics.tree;

import java.io.Serializable;
import java.util.ArrayList;

public class PhyloNode implements Serializable
{
	private static final long serialVersionUID = 1L;

	private PhyloTree tree;
	private double branchLength;
	private String seqName;
	private ArrayList children = new ArrayList();


	public PhyloNode( PhyloTree tree )
	{
		this.tree = tree;
	}


	public void setTree( PhyloTree tree )
	{
		this.tree = tree;
	}


	public void setBranchLength( double branchLength )
	{
		this.branchLength = branchLength;
	}


	public void setSeqName( String seqName )
	{
		this.seqName = seqName;
	}


	public void addChild( PhyloNode child )
	{
		children.add( child );
	}
}
