// Stand-in for the new data model: a report, a list of entries.
package com.zalvevio.datatypes;

import com.zalvevio.api.free.datatypes.AbstractClcObject;

import java.io.Serializable;
import java.util.ArrayList;

public class ClcReport extends AbstractClcObject
{
	private static final long serialVersionUID = 1L;

	private ArrayList reportEntries = new ArrayList();


	public void setReportEntries( ArrayList reportEntries )
	{
		this.reportEntries = reportEntries;
	}


	public static class ReportFields implements Serializable
	{
		private static final long serialVersionUID = 1L;

		public String sequenceName;
		public String alphabetType;
		public String length;
		public String organism;
		public String locus;
		public String description;
		public String modificationDate;
		public String distribution;
		public String molecularWeight;
		public String isoelectricPoint;
	}
}
