// Stand-in for the new data model: a GenBank literature reference.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation;

import java.io.Serializable;

public class Reference implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String region;
	private String authors;
	private String title;
	private String journal;
	private String medline;
	private String pubmed;
	private String remark;
	private String consrtm;
	private String doi;


	public Reference( String region, String authors, String title, String journal, String medline, String pubmed, String remark, String consrtm, String doi )
	{
		this.region = region;
		this.authors = authors;
		this.title = title;
		this.journal = journal;
		this.medline = medline;
		this.pubmed = pubmed;
		this.remark = remark;
		this.consrtm = consrtm;
		this.doi = doi;
	}
}
