// Writer twin of the old Region: its intervals, then the strand Integer its readObject reads.
package org.zalvevio.bioinformatics.datastructures.sequence.region;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class Region implements Serializable {
  static final long serialVersionUID = -5546564871336275706L;
  List<?> intervals;
  transient int strand;

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    out.writeObject(strand);
  }
}
