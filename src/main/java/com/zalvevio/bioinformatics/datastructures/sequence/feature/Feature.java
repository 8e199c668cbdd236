package com.zalvevio.bioinformatics.datastructures.sequence.feature;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.feature.FeatureTools;
import com.zalvevio.oldtype.DataStreamException;
import com.zalvevio.oldtype.OldTypeIF;
import com.zalvevio.util.CLCKeyValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Feature implements OldTypeIF {

    private static final long serialVersionUID = 1113110323258607344L;

    private String name;

    private com.zalvevio.bioinformatics.datastructures.sequence.region.Region region;

    private String type;

    private Map annotation = null;

    private List listAnnotation = new ArrayList();

    /**
     * 
     * @return an object of the type ...api.free.datatypes.bioinformatics.sequence.feature.Feature converted from the old framework
     */
    public Object createNewSubstitute()
            throws DataStreamException {

        // The region is converted first, so a null region throws NullPointerException before any
        // new feature is built.
        com.zalvevio.api.free.datatypes.bioinformatics.sequence.feature.Feature f = new com.zalvevio.api.free.datatypes.bioinformatics.sequence.feature.Feature(
                                                                                                                                                            name,
                                                                                                                                                            (com.zalvevio.api.free.datatypes.bioinformatics.sequence.region.Region) region.createNewSubstitute());
        f.setType(type);

        // Map annotations are moved into a fresh list of key/value pairs, one per entry in
        // iteration order, which the new feature is given. The map is then set to null, so a
        // second call starts from an empty list.
        listAnnotation = new ArrayList();
        if (annotation != null) {
            for (Iterator iter = annotation.entrySet().iterator(); iter.hasNext();) {
                Map.Entry elm = (Map.Entry) iter.next();
                listAnnotation.add(new CLCKeyValue(elm.getKey(), elm.getValue()));
            }
            annotation = null;
        }
        f.setAnnotations(listAnnotation);
        
        // An IOException from convertFromGbToClc fails the conversion.
        try {
			FeatureTools.convertFromGbToClc(f);
		} catch (IOException e) {
			throw new DataStreamException(e);
		}

        return f;
    }
}
