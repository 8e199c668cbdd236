/*
 * Holds a sequence name, a branch length and a list of child nodes, which start as empty, 0 and
 * empty; getChildren returns the live list, not a copy.
 */
package com.zalvevio.bioinformatics.datastructures.tree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhyloNode implements Serializable 
{
	static final long serialVersionUID = 5977482590383074079L;

	private String seqName = "";

	private double branchLength = 0;
	
	private List children = new ArrayList();
	
	public double getBranchLength() {
		return branchLength;
	}
	
	public List getChildren() {
		return this.children;
	}

    public String getSeqName() {
        return seqName;
    }
}
