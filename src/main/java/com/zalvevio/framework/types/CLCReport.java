/*
 * Converts an old report into a ClcReport. It copies the common fields, converts each report entry
 * through ConversionToolBox and adds the standard conversion history. The nested ReportFields maps
 * its ten string fields one to one onto ClcReport.ReportFields.
 */
package com.zalvevio.framework.types;

import com.zalvevio.datatypes.ClcReport;
import com.zalvevio.oldtype.ConversionToolBox;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;

import java.util.ArrayList;

/**
 * The class CLCReport holds a list of report entries.
 */
public class CLCReport extends CLCObjectImpl implements OldTypeIF
{
    static final long serialVersionUID = 4730505978611682917L;
    protected ArrayList reportEntries = new ArrayList();

	
	public Object createNewSubstitute() throws DataStreamException
	{
		ClcReport r = new ClcReport();
		super.convertFields( r );
		// Entries that implement OldTypeIF, such as ReportFields, are replaced by their
		// substitutes; other entries are copied as they are.
		r.setReportEntries( ConversionToolBox.getConvertedArrayList( reportEntries ) );
		setDefaultHistory( r );
		return r;
	}
    
    
    /**
     * Old form of one report's sequence details, with every value, even length and molecular
     * weight, kept as a string.
     */
    public static class ReportFields implements OldTypeIF
    {
        static final long serialVersionUID = 4730105978611682917L;
        public String sequenceName = null;
        public String alphabetType = null;
        public String length = null;
        public String organism = null;
        public String locus = null;
        public String description = null;
        public String modificationDate = null;
        public String distribution = null;
        public String molecularWeight = null;
        public String isoelectricPoint = null;


		public Object createNewSubstitute() throws DataStreamException
		{
			// Fields are copied as references, so null fields stay null.
			ClcReport.ReportFields rf = new ClcReport.ReportFields();
            rf.sequenceName = sequenceName;
            rf.alphabetType = alphabetType;
            rf.length = length;
            rf.organism = organism;
            rf.locus = locus;
            rf.description = description;
            rf.modificationDate = modificationDate;
            rf.distribution = distribution;
            rf.molecularWeight = molecularWeight;
            rf.isoelectricPoint = isoelectricPoint;
			return rf;
		}
    }
}
