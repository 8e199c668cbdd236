// Stand-in for the new data model: a sequence with its GenBank annotation, symbols and features.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence;

import com.zalvevio.api.free.datatypes.AbstractClcObject;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation.Keywords;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation.Source;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation.Version;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Sequence extends AbstractClcObject
{
	private static final long serialVersionUID = 1L;

	private List references;
	private Version version;
	private Source source;
	private Keywords keywords;
	private String comments;
	private String accession;
	private String dbSource;
	private boolean linear;
	private String gbDivision;
	private String modificationDate;
	private byte[] symbols = new byte[0];
	private ArrayList features = new ArrayList();


	public void setReferences( List references )
	{
		this.references = references;
	}


	public void setVersion( Version version )
	{
		this.version = version;
	}


	public void setSource( Source source )
	{
		this.source = source;
	}


	public void setKeywords( Keywords keywords )
	{
		this.keywords = keywords;
	}


	public void setComments( String comments )
	{
		this.comments = comments;
	}


	public void setAccession( String accession )
	{
		this.accession = accession;
	}


	public void setDbSource( String dbSource )
	{
		this.dbSource = dbSource;
	}


	public void setLinear( boolean linear )
	{
		this.linear = linear;
	}


	public void setGbDivision( String gbDivision )
	{
		this.gbDivision = gbDivision;
	}


	public void setModificationDate( String modificationDate )
	{
		this.modificationDate = modificationDate;
	}


	public void appendSymbols( byte[] newSymbols )
	{
		int length = symbols.length;
		symbols = Arrays.copyOf( symbols, length + newSymbols.length );
		System.arraycopy( newSymbols, 0, symbols, length, newSymbols.length );
	}


	public void addFeatures( List newFeatures )
	{
		features.addAll( newFeatures );
	}
}
