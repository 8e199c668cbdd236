/*
 * Converts a protein sequence into a new-API SimpleProteinSequence. Inherited fields go first
 * through convertFields, then the creation version. Next, any non-null references, version, source
 * and keywords are converted, and the text fields are copied. Topology, division and modification
 * date come from the locus line if it is set, otherwise from the stored fields. Symbols are
 * remapped through a 51-entry table, features are converted in order, and setDefaultHistory runs
 * last.
 */
package com.zalvevio.bioinformatics.datastructures.sequence.sequence;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation.Keywords;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation.Source;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation.Version;
import com.zalvevio.bioinformatics.datastructures.sequence.ProteinSequenceIF;
import com.zalvevio.bioinformatics.datastructures.sequence.feature.Feature;
import com.zalvevio.bioinformatics.datastructures.sequence.gbannotation.Reference;
import com.zalvevio.datatypes.bioinformatics.sequence.SimpleProteinSequence;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

import java.util.ArrayList;
import java.util.Iterator;

/**
 *  A sequence with proteins
 */
public class ProteinSequence extends AbstractSequence implements OldTypeIF, ProteinSequenceIF
{
	public static final long serialVersionUID = 4234716250123452097L;
	
	public Object createNewSubstitute() throws DataStreamException
	{
		SimpleProteinSequence dsv = new SimpleProteinSequence();
		super.convertFields(dsv);
		
		dsv.setCreationVersion(creationVersion);
		
		//Handle GenBank annotation attributes
		
		if (references != null)
		{
			ArrayList newReferences = new ArrayList();
			Iterator referencesIter = references.iterator();
			while(referencesIter.hasNext())
			{
				Reference element = (Reference)referencesIter.next();
				newReferences.add(element.createNewSubstitute());
			}
			dsv.setReferences(newReferences);
		}
		
		if (version != null)
		{
			dsv.setVersion((Version) version.createNewSubstitute());
		}
		
		if (source != null)
		{
			dsv.setSource((Source) source.createNewSubstitute());
		}
		
		if (keywords != null)
		{
			dsv.setKeywords((Keywords) keywords.createNewSubstitute());
		}
		
		dsv.setComments(comments);
		dsv.setAccession(accession);
		dsv.setDbSource(dbSource);
		
		if (locusLine != null)
		{

			// Needs at least two whitespace-separated tokens, or indexing partLength - 2 throws.
			// The last token becomes the modification date, and the one before it becomes the
			// division if it has three characters. Any token equal to "linear", ignoring case,
			// marks the sequence linear; otherwise it is not linear.
			String[] parts = locusLine.split("\\s+");
			int partLength = parts.length;
			
			dsv.setLinear(false);
			for (int i = 0; i < parts.length; i++)
			{
				if (parts[i].equalsIgnoreCase("linear"))
				{
					dsv.setLinear(true);
					break;
				}					
			}
			
			dsv.setGbDivision(parts[partLength - 2]);
			if (parts[partLength - 2].length() != 3) // NOTE: We know that the genbank division has a length of 3
				dsv.setGbDivision(null);
				
			dsv.setModificationDate(parts[partLength - 1]);
			
		}
		else
		{
			
			// Without a locus line the stored values are copied unchanged.
			dsv.setGbDivision(gbDivision);
			dsv.setModificationDate(modificationDate);
			dsv.setLinear(isLinear);
		}

		//Handle SequenceIF attributes section
		byte[] newSymbols = new byte[symbols.length];
		// Symbol values index this 51-entry table, so any value outside 0 to 50 throws
		// ArrayIndexOutOfBoundsException. A null symbols or features field throws
		// NullPointerException.
		byte upperBytes[] = {	0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,
			0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24};
		
		for (int i=0; i<symbols.length; i++)
		{
			newSymbols[i] = upperBytes[symbols[i]];
		}
		
		dsv.appendSymbols(newSymbols);
		
		ArrayList newFeatures = new ArrayList();
		Iterator featureIter = features.iterator();
		while(featureIter.hasNext()) {
			Feature element = (Feature)featureIter.next();
			newFeatures.add(element.createNewSubstitute());
		}
		dsv.addFeatures(newFeatures);
		setDefaultHistory(dsv);
		
		return dsv;

	}
}
