/*
 * Converts an old phylogenetic tree into the new tree type: after the superclass copies its
 * fields, the node hierarchy is rebuilt from the root down, and each new node is bound to the new
 * tree.
 */
package com.zalvevio.bioinformatics.datastructures.tree;

import com.zalvevio.framework.types.CLCObjectImpl;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

import java.util.Iterator;

public class PhyloTree extends CLCObjectImpl implements OldTypeIF 
{
	static final long serialVersionUID = 7160296782135285091L;

    private PhyloNode root = null;

    public Object createNewSubstitute() throws DataStreamException {
		com.zalvevio.api.free.datatypes.bioinformatics.tree.PhyloTree newTree = new com.zalvevio.api.free.datatypes.bioinformatics.tree.PhyloTree();
		super.convertFields( newTree );

        newTree.setRoot(convertNode(root, newTree));

		return newTree;
	}

    /**
     * Copies depth first: the node gets its branch length and name, then each child is converted
     * in list order and added. The new tree keeps the child order, and the recursion goes as deep
     * as the tree.
     */
    private com.zalvevio.api.free.datatypes.bioinformatics.tree.PhyloNode convertNode(PhyloNode oldNode, com.zalvevio.api.free.datatypes.bioinformatics.tree.PhyloTree tree) {
        com.zalvevio.api.free.datatypes.bioinformatics.tree.PhyloNode newNode = new com.zalvevio.api.free.datatypes.bioinformatics.tree.PhyloNode(tree);

        newNode.setTree(tree);
        newNode.setBranchLength(oldNode.getBranchLength());
        newNode.setSeqName(oldNode.getSeqName());

        Iterator iter = oldNode.getChildren().iterator();
        while (iter.hasNext()) {
            PhyloNode child = (PhyloNode) iter.next();
            newNode.addChild(convertNode(child, tree));
        }

        return newNode;
    }

}
