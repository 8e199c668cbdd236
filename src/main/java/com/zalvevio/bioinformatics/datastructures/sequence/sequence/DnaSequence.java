/*
 * Converts a DNA sequence into a new-API SimpleNucleotideSequence. It follows the same steps as
 * NucleotideSequence.createNewSubstitute, but the alphabet is fixed to AlphabetTools.DNATYPE
 * instead of being read from sequenceType. The order is inherited fields, creation version,
 * GenBank annotations, then topology, division and date, then symbols and features.
 * setDefaultHistory is applied last, to the filled object.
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
 * A sequence containing DNA
 */
public class DnaSequence extends NucleotideSequence implements OldTypeIF{
	
	public static final long serialVersionUID = 4234716250128095097L;

	
	/**
	 * Returns the equivalent DnaSequence object in the new API. 
	 * 
	 * @return the equivalent DnaSequence object in the new API. 
	 * @throws DataStreamException
	 */
	@Override
	public Object createNewSubstitute() throws DataStreamException {
		
		SimpleNucleotideSequence dsv = new SimpleNucleotideSequence(AlphabetTools.DNATYPE);
		super.convertFields(dsv);
		
		dsv.setCreationVersion(creationVersion);
		
		//Handle GenBank annotation attributes
		
		if(references != null){
			// Each old Reference converts itself, and the new list keeps the original order.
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
			dsv.setSource((Source) source.createNewSubstitute());
		}
		if(keywords != null){
			dsv.setKeywords((Keywords)keywords.createNewSubstitute());
		}
		dsv.setComments(comments);
		dsv.setAccession(accession);
		dsv.setDbSource(dbSource);
		if (locusLine != null) {

			// Splits on runs of whitespace and needs at least two tokens, because the last two are
			// read as division and modification date. For the line "A B circular XY Z" no token
			// equals "linear" in any case, so linear stays false. "XY" has two characters, so the
			// division becomes null, and "Z" becomes the modification date.
			String[] parts = locusLine.split("\\s+");
			int partLength = parts.length;
			
			dsv.setLinear(false);
			for (int i = 0; i < parts.length; i++) {
				if (parts[i].equalsIgnoreCase("linear")) {
					dsv.setLinear(true);
					break;
				}					
			}
			
			dsv.setGbDivision(parts[partLength - 2]);
			if (parts[partLength - 2].length() != 3) // NOTE: We know that the genbank division has a length of 3
				dsv.setGbDivision(null);
				
			dsv.setModificationDate(parts[partLength - 1]);
			
		}
		else {
			
			// Without a locus line the stored fields are copied as they are.
			dsv.setGbDivision(gbDivision);
			dsv.setModificationDate(modificationDate);
			dsv.setLinear(isLinear);
		}

		//Handle SequenceIF attributes section
		byte[] newSymbols = new byte[symbols.length];
		byte upperBytes[] = {	0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,
						    	0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,
						    	30,30,32,32};
		
		// Each old symbol value indexes the 34-entry table, so a value below 0 or above 33 throws
		// ArrayIndexOutOfBoundsException. symbols and features are dereferenced without a check,
		// so either one being null throws NullPointerException.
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
