package com.zalvevio.bioinformatics.datastructures.sequence.alignment;

import com.zalvevio.framework.types.CLCObject;

/**
 * Interface that should be implemented by all alignment representations.
 * The interface contains no specifications.
 * 
 */
public interface AlignmentIF extends CLCObject {

}
