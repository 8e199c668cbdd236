package com.zalvevio.bioinformatics.datastructures.sequence;

/**
 * Interface to be implemented by all representations of protein sequences.
 * Theese sequences contain only the alphabet (just something nice and english), 
 * but the interface contains no specifications.
 * Sub interfaces of the SequenceIF.
 * 
 */
public interface ProteinSequenceIF extends SequenceIF {
}
