package com.zalvevio.bioinformatics.datastructures.sequence;

import com.zalvevio.framework.types.CLCObject;

/**
 * Interface to be implemented by all representations of sequences.
 * Contains no specifications.
 * 
 */
public interface SequenceIF extends CLCObject {

}
