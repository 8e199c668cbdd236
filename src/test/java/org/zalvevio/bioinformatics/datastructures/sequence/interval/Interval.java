// Writer twins of the old interval classes: same names, serialVersionUIDs and the fields the
// tests set, plus the strand Integer that the old Interval.readObject reads after its fields.
package org.zalvevio.bioinformatics.datastructures.sequence.interval;

import com.zalvevio.bioinformatics.datastructures.sequence.position.Position;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class Interval implements Serializable {
  static final long serialVersionUID = -8370440163170238048L;
  Position firstPos;
  Position lastPos;
  transient int strand;

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    out.writeObject(strand);
  }
}

class SimpleInterval extends Interval {
  private static final long serialVersionUID = -4829030082653095343L;
}

class BondInterval extends SimpleInterval {
  private static final long serialVersionUID = 1L;
}

class BetweenInterval extends Interval {
  static final long serialVersionUID = -3864048400271419232L;
}

class SinglePositionUncertainInterval extends Interval {
  static final long serialVersionUID = 9088779567466520893L;
}

class ExternalInterval extends Interval {
  static final long serialVersionUID = -4069794673796829399L;
  String accession;
}
