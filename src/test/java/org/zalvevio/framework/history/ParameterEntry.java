// Writer twin of the old ParameterEntry, without the writeReplace that would write it as a value;
// the serialVersionUID is the one computed for the old class, which declares none.
package org.zalvevio.framework.history;

import java.io.Serializable;

public class ParameterEntry implements Serializable {
  private static final long serialVersionUID = 8109316743462974550L;
  String name;
  String value;
}
