// Stand-in for the new data model: a sequence feature, its region and its annotations.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.feature;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.region.Region;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Feature implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;
	private Region region;
	private String type;
	/**
	 * Key/value pairs (CLCKeyValue), in the order given.
	 */
	List annotations = new ArrayList();


	public Feature( String name, Region region )
	{
		this.name = name;
		this.region = region;
	}


	public void setType( String type )
	{
		this.type = type;
	}


	public void setAnnotations( List annotations )
	{
		this.annotations = annotations;
	}
}
