/*
 * Converts a DNA or RNA sequence into a new-API SimpleNucleotideSequence whose alphabet comes from
 * the stored sequenceType. Inherited fields are copied through convertFields, then the creation
 * version. Next, any non-null references, version, source and keywords are converted, and the
 * plain text fields are copied. Topology, division and modification date come from the locus line
 * when it is present, otherwise from the stored fields. Symbols are remapped through a table,
 * features are converted one by one, and setDefaultHistory runs last on the filled object.
 */
package com.zalvevio.bioinformatics.datastructures.sequence.sequence;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation.Keywords;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation.Source;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation.Version;
import com.zalvevio.bioinformatics.datastructures.sequence.NucleotideSequenceIF;
import com.zalvevio.bioinformatics.datastructures.sequence.feature.Feature;
import com.zalvevio.bioinformatics.datastructures.sequence.gbannotation.Reference;
import com.zalvevio.datatypes.bioinformatics.sequence.SimpleNucleotideSequence;
import com.zalvevio.oldtype.DataStreamException;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A sequence with nucleotides, either DNA or RNA
 */
public class NucleotideSequence extends AbstractSequence implements NucleotideSequenceIF {

	static final long serialVersionUID = 5741465688098200798L;

	/**
	 * Passed unchanged to SimpleNucleotideSequence as its alphabet type.
	 */
	private String sequenceType;

	public Object createNewSubstitute() throws DataStreamException {

		SimpleNucleotideSequence dsv = new SimpleNucleotideSequence(sequenceType);
		super.convertFields(dsv);
		dsv.setCreationVersion(creationVersion);
		
		//Handle GenBank annotation attributes
		
		if(references != null){
			ArrayList newReferences = new ArrayList();
			Iterator referencesIter = references.iterator();
			while(referencesIter.hasNext()){
				Reference element = (Reference)referencesIter.next();
				newReferences.add(element.createNewSubstitute());
			}
			dsv.setReferences(newReferences);
		}
		if(version != null){
			dsv.setVersion((Version)version.createNewSubstitute());
		}
		if(source != null){
			dsv.setSource((Source)source.createNewSubstitute());
		}
		if(keywords != null){
			dsv.setKeywords((Keywords) keywords.createNewSubstitute());
		}
		dsv.setComments(comments);
		dsv.setAccession(accession);
		dsv.setDbSource(dbSource);
		
		if (locusLine != null) {

			// Needs at least two whitespace-separated tokens. With fewer, parts[partLength - 2]
			// throws ArrayIndexOutOfBoundsException.
			String[] parts = locusLine.split("\\s+");
			int partLength = parts.length;
			
			// Not linear by default; any token equal to "linear", ignoring case, switches it on,
			// so "A linear B" gives a linear sequence.
			dsv.setLinear(false);
			for (int i = 0; i < parts.length; i++) {
				if (parts[i].equalsIgnoreCase("linear")) {
					dsv.setLinear(true);
					break;
				}					
			}
			
			// The second-to-last token is the division candidate and the last is the modification
			// date; for "A B XYZ Q" the division is "XYZ" and the date is "Q".
			dsv.setGbDivision(parts[partLength - 2]);
			if (parts[partLength - 2].length() != 3) // NOTE: We know that the genbank division has a length of 3
				dsv.setGbDivision(null);
				
			dsv.setModificationDate(parts[partLength - 1]);
			
		}
		else {
			
			dsv.setGbDivision(gbDivision);
			dsv.setModificationDate(modificationDate);
			dsv.setLinear(isLinear);
		}

	

		//Handle SequenceIF attributes section
		byte[] newSymbols = new byte[symbols.length];
		byte upperBytes[] = {	0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,
						    	0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,
						    	30,30,32,32};
		
		// Symbol values index the 34-entry table, so one outside 0 to 33 throws
		// ArrayIndexOutOfBoundsException.
		for (int i=0; i<symbols.length; i++) {
			newSymbols[i] = upperBytes[symbols[i]];
		}
		
		dsv.appendSymbols(newSymbols);
		
		ArrayList newFeatures = new ArrayList();
		Iterator featureIter = features.iterator();
		while(featureIter.hasNext()){
			Feature element = (Feature)featureIter.next();
			newFeatures.add(element.createNewSubstitute());
		}
		dsv.addFeatures(newFeatures);
		
		setDefaultHistory(dsv);
		
		return dsv;

	}
}
