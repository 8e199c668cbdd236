/*
 * Converts old sequence objects and checks the new sequence model: symbols, type, GenBank-style
 * annotation, locus line parsing, and features with their regions, intervals and positions.
 * Helpers build the parts by reflection. Positions and references come from the old com. classes
 * directly, while intervals, regions and features are made from the TWIN names, which
 * OldObjects.bytes renames to com. when the object is written. Each conversion goes through
 * OldObjects.convert and reuses the same temporary files.
 */
package com.zalvevio.conversion;

import static com.zalvevio.conversion.OldObjects.TWIN;
import static com.zalvevio.conversion.OldObjects.assertConverted;
import static com.zalvevio.conversion.OldObjects.convert;
import static com.zalvevio.conversion.OldObjects.get;
import static com.zalvevio.conversion.OldObjects.make;
import static com.zalvevio.conversion.OldObjects.sequence;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalvevio.api.free.datatypes.bioinformatics.sequence.interval.BetweenInterval;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.interval.BondInterval;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.interval.ExternalInterval;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.interval.SimpleInterval;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.interval.SinglePositionUncertainInterval;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.OpenPosition;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.SimplePosition;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.position.UncertainPosition;
import com.zalvevio.api.free.datatypes.bioinformatics.sequence.region.Region;
import com.zalvevio.bioinformatics.datastructures.sequence.gbannotation.Keywords;
import com.zalvevio.bioinformatics.datastructures.sequence.gbannotation.Reference;
import com.zalvevio.bioinformatics.datastructures.sequence.gbannotation.Source;
import com.zalvevio.bioinformatics.datastructures.sequence.gbannotation.Version;
import com.zalvevio.bioinformatics.datastructures.sequence.sequence.DnaSequence;
import com.zalvevio.bioinformatics.datastructures.sequence.sequence.NucleotideSequence;
import com.zalvevio.bioinformatics.datastructures.sequence.sequence.ProteinSequence;
import com.zalvevio.bioinformatics.datastructures.sequence.sequence.RnaSequence;
import com.zalvevio.datatypes.bioinformatics.sequence.SimpleNucleotideSequence;
import com.zalvevio.datatypes.bioinformatics.sequence.SimpleProteinSequence;
import com.zalvevio.util.CLCKeyValue;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SequenceConversionTest {
  /**
   * Package of the old position classes; position() appends a simple class name to it.
   */
  static final String OLD = "com.zalvevio.bioinformatics.datastructures.sequence.";
  /**
   * Every Reference field the tests fill and compare. reference() and the check loop both go
   * through this list, so they stay in step.
   */
  static final List<String> REFERENCE_FIELDS = List.of("region", "authors", "title", "journal",
      "medline", "pubmed", "remark", "consrtm", "doi");

  @TempDir
  File dir;

  static Object position(String type, Object... fields) throws Exception {
    return make(OLD + "position." + type, fields);
  }

  /**
   * Sets the two positions and the raw strand number, then any extra fields given as name and
   * value pairs, such as accession.
   */
  static Object interval(String type, int strand, Object first, Object last, Object... more)
      throws Exception {
    Object interval = make(TWIN + "interval." + type, "firstPos", first, "lastPos", last,
        "strand", strand);
    return OldObjects.set(interval, more);
  }

  static Object feature(Map<String, String> annotation, Object... intervals) throws Exception {
    // The region's strand is fixed at -1; each interval carries its own strand, and that is what
    // the checks read.
    Object region = make(TWIN + "region.Region", "intervals", List.of(intervals), "strand", -1);
    return make(TWIN + "feature.Feature", "name", "lacZ", "type", "gene", "region", region,
        "annotation", annotation);
  }

  /**
   * Each field gets the prefix plus its own name, e.g. "a-title", so the two references can be
   * told apart field by field.
   */
  static Object reference(String prefix) throws Exception {
    Object reference = make(Reference.class);
    for (String field : REFERENCE_FIELDS) {
      OldObjects.set(reference, field, prefix + field);
    }
    return reference;
  }

  @Test
  void convertsDnaSequenceWithAnnotationAndFeature() throws Exception {
    Map<String, String> qualifiers = new LinkedHashMap<>();
    // Qualifier values are stored with surrounding quotes. The converted key-value pairs must hold
    // them without the quotes and in insertion order, which LinkedHashMap keeps.
    qualifiers.put("gene", "\"lacZ\"");
    qualifiers.put("product", "\"beta-galactosidase\"");
    Object feature = feature(qualifiers,
        interval("SimpleInterval", -1, position("SimplePosition", "position", 1),
            position("SimplePosition", "position", 3)),
        interval("SimpleInterval", -1, position("SimplePosition", "position", 5),
            position("SimplePosition", "position", 8)));
    // The locus line "LOCUS seq 8 bp DNA linear BCT 21-JUN-1999" must yield linear true, division
    // BCT and date 21-JUN-1999 in the checks below.
    Object old = sequence(DnaSequence.class, "name", "seq", "creationVersion", 201L,
        "locusLine", "LOCUS seq 8 bp DNA linear BCT 21-JUN-1999",
        "references", List.of(reference("a-"), reference("b-")),
        "version", make(Version.class, "version", "U1.1"),
        "source", make(Source.class, "organism", "E. coli", "scientific", "Escherichia coli"),
        "keywords", make(Keywords.class, "keywords", "lac"), "comments", "note",
        "accession", "U1", "dbSource", "db", "symbols", new byte[] {0, 1, 2, 3},
        "features", List.of(feature));

    Object s = convert(dir, old);
    assertEquals(SimpleNucleotideSequence.class, s.getClass());
    for (String field : REFERENCE_FIELDS) {
      assertEquals("a-" + field, get(s, "references.0." + field));
      assertEquals("b-" + field, get(s, "references.1." + field));
    }
    assertEquals(List.of("DNA", "seq", "U1.1", "E. coli", "Escherichia coli", "lac", "note", "U1",
        "db", true, "BCT", "21-JUN-1999"), List.of(get(s, "type"), get(s, "name"),
        get(s, "version.version"), get(s, "source.organism"), get(s, "source.scientific"),
        get(s, "keywords.keywords"), get(s, "comments"), get(s, "accession"),
        get(s, "dbSource"), get(s, "linear"), get(s, "gbDivision"), get(s, "modificationDate")));
    assertArrayEquals(new byte[] {0, 1, 2, 3}, (byte[]) get(s, "symbols"));

    Object f = get(s, "features.0");
    assertEquals(List.of("lacZ", "gene"), List.of(get(f, "name"), get(f, "type")));
    assertEquals(2, ((List<?>) get(f, "region.intervals")).size());
    for (String i : List.of("0", "1")) {
      assertEquals(SimpleInterval.class, get(f, "region.intervals." + i).getClass());
      // Old strand -1 must map to Region.STRAND_MINUS on each interval.
      assertEquals(Region.STRAND_MINUS, get(f, "region.intervals." + i + ".strand"));
      assertEquals(SimplePosition.class, get(f, "region.intervals." + i + ".first").getClass());
    }
    assertEquals(List.of(1, 3, 5, 8), List.of(get(f, "region.intervals.0.first.position"),
        get(f, "region.intervals.0.last.position"), get(f, "region.intervals.1.first.position"),
        get(f, "region.intervals.1.last.position")));
    List<?> annotations = (List<?>) get(f, "annotations");
    assertEquals(2, annotations.size());
    assertEquals(CLCKeyValue.class, annotations.get(0).getClass());
    assertEquals(List.of("gene", "lacZ", "product", "beta-galactosidase"),
        List.of(get(annotations, "0.key"), get(annotations, "0.value"),
            get(annotations, "1.key"), get(annotations, "1.value")));
    assertConverted(s, "2.0.1");
  }

  @Test
  void mapsSymbolsAndTypePerSequenceClass() throws Exception {
    // The same input bytes go through three nucleotide classes, and the expected output array is
    // the same for all three. The type comes from the class, and only the plain NucleotideSequence
    // keeps the stored sequenceType.
    byte[] nucleotides = {0, 14, 15, 29, 30, 31, 32, 33};
    Map<Class<?>, String> types = Map.of(DnaSequence.class, "DNA", RnaSequence.class, "RNA",
        NucleotideSequence.class, "stored");
    for (Map.Entry<Class<?>, String> type : types.entrySet()) {
      Object s = convert(dir, sequence(type.getKey(), "symbols", nucleotides,
          "sequenceType", "stored"));
      assertEquals(type.getValue(), get(s, "type"));
      assertArrayEquals(new byte[] {0, 14, 0, 14, 30, 30, 32, 32}, (byte[]) get(s, "symbols"));
    }

    // Protein symbols follow their own expected mapping: 0 and 25 stay, 26 becomes 0 and 50
    // becomes 24.
    Object p = convert(dir, sequence(ProteinSequence.class, "symbols", new byte[] {0, 25, 26, 50}));
    assertEquals(SimpleProteinSequence.class, p.getClass());
    assertArrayEquals(new byte[] {0, 25, 0, 24}, (byte[]) get(p, "symbols"));
  }

  @Test
  void takesLinearityDivisionAndDateFromLocusLineElseFromStoredFields() throws Exception {
    for (Class<?> c : List.of(DnaSequence.class, RnaSequence.class, NucleotideSequence.class,
        ProteinSequence.class)) {
      // The locus line wins over the stored flag: isLinear true with "circular" in the line must
      // give linear false.
      Object circular = convert(dir, sequence(c, "isLinear", true,
          "locusLine", "LOCUS x 8 bp DNA circular BCT 01-JAN-2000"));
      assertEquals(List.of(false, "BCT", "01-JAN-2000"), List.of(get(circular, "linear"),
          get(circular, "gbDivision"), get(circular, "modificationDate")));

      // A line with no division token before the date still yields linear true, but gbDivision
      // must be null.
      Object linear = convert(dir, sequence(c, "isLinear", false,
          "locusLine", "LOCUS x 8 bp DNA linear 01-JAN-2000"));
      assertEquals(true, get(linear, "linear"));
      assertEquals(null, get(linear, "gbDivision"));

      // Without a locus line, the stored isLinear, gbDivision and modificationDate are copied as
      // they are.
      Object stored = convert(dir, sequence(c, "isLinear", false, "gbDivision", "PLN",
          "modificationDate", "stored"));
      assertEquals(List.of(false, "PLN", "stored"), List.of(get(stored, "linear"),
          get(stored, "gbDivision"), get(stored, "modificationDate")));
    }
  }

  @Test
  void convertsEachIntervalKindWithItsStrandAndPositions() throws Exception {
    Object simple = position("SimplePosition", "position", 1);
    // A null annotation map must come out as an empty annotations list.
    Object feature = feature(null,
        interval("SimpleInterval", 1, simple,
            position("OpenPosition", "position", 2, "isGreaterThan", true, "truePos", simple)),
        interval("ExternalInterval", 7, position("UncertainPosition", "min", 3, "max", 9), simple,
            "accession", "X123"),
        interval("BetweenInterval", 0, simple, simple),
        interval("BondInterval", -1, simple, simple),
        interval("SinglePositionUncertainInterval", 1, simple, simple));

    Object f = get(convert(dir, sequence(ProteinSequence.class, "features", List.of(feature))),
        "features.0");
    assertEquals(List.of(), get(f, "annotations"));
    Object region = get(f, "region");
    assertEquals(List.of(SimpleInterval.class, ExternalInterval.class, BetweenInterval.class,
        BondInterval.class, SinglePositionUncertainInterval.class), ((List<?>) get(region,
            "intervals")).stream().map(Object::getClass).toList());
    // Strands 1, 7, 0 and -1 must map to plus, undefined, undefined and minus, so both 7 and 0
    // become undefined.
    assertEquals(List.of(Region.STRAND_PLUS, Region.STRAND_UNDEFINED, Region.STRAND_UNDEFINED,
        Region.STRAND_MINUS), List.of(get(region, "intervals.0.strand"),
        get(region, "intervals.1.strand"), get(region, "intervals.2.strand"),
        get(region, "intervals.3.strand")));
    assertEquals(OpenPosition.class, get(region, "intervals.0.last").getClass());
    // The open position must keep its position, its isGreaterThan flag and its nested true
    // position with position 1.
    assertEquals(List.of(2, true, 1), List.of(get(region, "intervals.0.last.position"),
        get(region, "intervals.0.last.isGreaterThan"),
        get(region, "intervals.0.last.truePos.position")));
    assertEquals(UncertainPosition.class, get(region, "intervals.1.first").getClass());
    // The uncertain first position must keep min 3 and max 9, and the external interval must keep
    // its accession.
    assertEquals(List.of(3, 9, "X123"), List.of(get(region, "intervals.1.first.min"),
        get(region, "intervals.1.first.max"), get(region, "intervals.1.accession")));
  }
}
