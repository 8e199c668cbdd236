/*
 * Converts an old RNA sequence object into a SimpleNucleotideSequence of the RNA alphabet type.
 * createNewSubstitute first copies the fields the superclass handles, then the annotation objects,
 * each turned into its own substitute, then the locus data, the remapped symbol bytes and the
 * converted features, and it sets the default history last, on the filled object.
 */
package com.zalvevio.bioinformatics.datastructures.sequence.sequence;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.alphabet.AlphabetTools;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation.Keywords;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation.Source;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation.Version;
import com.zalvevio.bioinformatics.datastructures.sequence.feature.Feature;
import com.zalvevio.bioinformatics.datastructures.sequence.gbannotation.Reference;
import com.zalvevio.datatypes.bioinformatics.sequence.SimpleNucleotideSequence;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The old datatype for RNA.
 */
public class RnaSequence extends NucleotideSequence implements OldTypeIF
{
	public static final long serialVersionUID = 4234716287374095097L;

	/** Creates a new substitute for this object. */
	public Object createNewSubstitute() throws DataStreamException 
	{
		SimpleNucleotideSequence dsv = new SimpleNucleotideSequence(AlphabetTools.RNATYPE);

		// set old persistent and transient fields 
		super.convertFields(dsv);
		

		// set creation version
		dsv.setCreationVersion(this.creationVersion);
		
		// set GBQualifier fields
		if (this.references != null) {
			// References, version, source and keywords are each converted by their own
			// createNewSubstitute, and a null field is left unset on the new object.
			ArrayList newReferences = new ArrayList();
			
			Iterator referencesIter = this.references.iterator();
			while (referencesIter.hasNext()) {
				Reference element = (Reference) referencesIter.next();
				newReferences.add(element.createNewSubstitute());
			}
						
			dsv.setReferences(newReferences);
		} 
		
		if (this.version != null) {
			dsv.setVersion((Version)this.version.createNewSubstitute());
		} 
		
		if (this.source != null) {
			dsv.setSource((Source) this.source.createNewSubstitute());
		}
		
		if (this.keywords != null) {
			dsv.setKeywords((Keywords) this.keywords.createNewSubstitute());
		}
		
		dsv.setComments(this.comments);
		
		dsv.setAccession(this.accession);
		dsv.setDbSource(this.dbSource);
		
		// Setting info from locusLine.
		if (this.locusLine != null) {
			// A locus line, when present, takes precedence over the stored gbDivision,
			// modificationDate and isLinear fields. It must split into at least two tokens: the
			// second-to-last is the division and the last is the modification date, so a line
			// ending in 'linear VRL D' gives linear, division VRL and date D.
			String[] parts = this.locusLine.split("\\s+");
			int partLength = parts.length;
			
			// The sequence counts as circular unless some token equals 'linear', ignoring case.
			dsv.setLinear(false);
			
			for (int i=0; i<parts.length; i++) {
				if (parts[i].equalsIgnoreCase("linear")) {
					dsv.setLinear(true);
					break;
				}
			}
			
			dsv.setGbDivision(parts[partLength-2]);
			// A division token whose length is not exactly 3 is replaced by null.
			if (parts[partLength-2].length() != 3) dsv.setGbDivision(null);
			
			dsv.setModificationDate(parts[partLength-1]);
		} else {
			dsv.setGbDivision(this.gbDivision);
			dsv.setModificationDate(this.modificationDate);
			dsv.setLinear(this.isLinear);
		}		
		
		byte[] newSymbols = new byte[this.symbols.length];

		// map from old byte to new byte
		byte[] upperBytes = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 0, 1, 2, 3, 4, 5, 6, 7,
			8, 9, 10, 11, 12, 13, 14, 30, 30, 32, 32};
		
		// Each old symbol byte is used as an index into upperBytes, so it must lie between 0 and
		// 33, and the table value at that index becomes the new byte.
		for (int i=0; i < this.symbols.length; i++) {
			newSymbols[i] = upperBytes[this.symbols[i]];
		}
		
		dsv.appendSymbols(newSymbols);

		ArrayList newFeatures = new ArrayList();
		
		Iterator featureIter = this.features.iterator();
		while (featureIter.hasNext()) {
			Feature element =
				(Feature) featureIter.next();
			newFeatures.add(element.createNewSubstitute());
		}
		
		dsv.addFeatures(newFeatures); 
		
		// set the default history
		this.setDefaultHistory(dsv);
				
		return dsv;
	}

}
