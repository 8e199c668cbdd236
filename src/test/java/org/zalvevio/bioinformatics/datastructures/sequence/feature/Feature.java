// Writer twin of the old Feature, holding a twin Region.
package org.zalvevio.bioinformatics.datastructures.sequence.feature;

import org.zalvevio.bioinformatics.datastructures.sequence.region.Region;

import java.io.Serializable;
import java.util.Map;

public class Feature implements Serializable {
  private static final long serialVersionUID = 1113110323258607344L;
  String name;
  Region region;
  String type;
  Map<?, ?> annotation;
}
