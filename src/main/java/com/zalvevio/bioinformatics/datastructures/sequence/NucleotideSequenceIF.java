package com.zalvevio.bioinformatics.datastructures.sequence;

/**
 * Interface to be implemented by all representations of nucleotide sequences.
 * Theese sequences contain only the alphabet (ACGT), but the interface contains no specifications.
 * Sub interfaces of the SequenceIF.
 * 
 */
public interface NucleotideSequenceIF extends SequenceIF {
}
