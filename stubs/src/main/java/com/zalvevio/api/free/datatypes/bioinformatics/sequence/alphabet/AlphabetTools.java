// Stand-in for the new data model: the names of the nucleotide sequence types.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.alphabet;

public class AlphabetTools
{
	public static final String DNATYPE = "DNA";
	public static final String RNATYPE = "RNA";
}
