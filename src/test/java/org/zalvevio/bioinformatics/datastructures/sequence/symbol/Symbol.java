// Writer twins of the old symbols, without the writeReplace that would write them as values.
package org.zalvevio.bioinformatics.datastructures.sequence.symbol;

import java.io.Serializable;
import java.util.List;

public class Symbol implements Serializable {
  private static final long serialVersionUID = -3233018980514651034L;
  char charName;
  String shortName;
  String longName;
}

class SynonymousSymbol extends Symbol {
  private static final long serialVersionUID = 6903947448892022056L;
  Symbol residue;
}

class SpecialSymbol extends SynonymousSymbol {
  private static final long serialVersionUID = 7873185335447838405L;
}

class AmbiguousSymbol extends Symbol {
  private static final long serialVersionUID = -8543677166889114193L;
  List<?> alternatives;
}
