/*
 * Converts one old object at a time and checks what comes back. Each test builds an old-format
 * instance with OldObjects.make or sequence. It then passes it to convert, which writes it under
 * the shared temporary folder, runs FileConversionRunner.convertFile and reads the result back,
 * and the test walks the new object with get paths. Calls of convert in one test reuse the same
 * old/object and new/object files, so each call overwrites the last. Most tests end with
 * assertConverted, which requires a single history entry recording the old version;
 * creationVersion 201 is expected as "2.0.1" and 200 as "2.0.0".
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
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.zalvevio.api.free.datatypes.bioinformatics.annotation.ArrayAnnotation;
import com.zalvevio.bioinformatics.datastructures.annotation.ArrayAnnotationData;
import com.zalvevio.bioinformatics.datastructures.sequence.SequenceIF;
import com.zalvevio.bioinformatics.datastructures.sequence.alignment.Alignment;
import com.zalvevio.bioinformatics.datastructures.sequence.gbannotation.Keywords;
import com.zalvevio.bioinformatics.datastructures.sequence.list.NucleotideSequenceList;
import com.zalvevio.bioinformatics.datastructures.sequence.list.ProteinSequenceList;
import com.zalvevio.bioinformatics.datastructures.sequence.position.SimplePosition;
import com.zalvevio.bioinformatics.datastructures.sequence.region.OrderRegion;
import com.zalvevio.bioinformatics.datastructures.sequence.region.Region;
import com.zalvevio.bioinformatics.datastructures.sequence.sequence.DnaSequence;
import com.zalvevio.bioinformatics.datastructures.sequence.sequence.ProteinSequence;
import com.zalvevio.bioinformatics.datastructures.sequence.sequence.RnaSequence;
import com.zalvevio.bioinformatics.datastructures.sequence.symbol.AmbiguousSymbol;
import com.zalvevio.bioinformatics.datastructures.sequence.symbol.SpecialSymbol;
import com.zalvevio.bioinformatics.datastructures.sequence.symbol.Symbol;
import com.zalvevio.bioinformatics.datastructures.sequence.symbol.SynonymousSymbol;
import com.zalvevio.bioinformatics.datastructures.tree.PhyloNode;
import com.zalvevio.bioinformatics.datastructures.tree.PhyloTree;
import com.zalvevio.data.bioinformatics.sequences.symbol.AmbiguousSymbolValue;
import com.zalvevio.data.bioinformatics.sequences.symbol.SpecialSymbolValue;
import com.zalvevio.data.bioinformatics.sequences.symbol.SymbolValue;
import com.zalvevio.data.bioinformatics.sequences.symbol.SynonymousSymbolValue;
import com.zalvevio.data.framework.ParameterEntryValue;
import com.zalvevio.datatypes.ClcReport;
import com.zalvevio.framework.components.CLCStack;
import com.zalvevio.framework.history.History;
import com.zalvevio.framework.history.HistoryEntry;
import com.zalvevio.framework.history.ParameterEntry;
import com.zalvevio.framework.types.CLCReport;
import com.zalvevio.framework.types.CLCString;
import com.zalvevio.framework.types.HistoryLogObject;
import com.zalvevio.framework.types.NcbiSearchCLCObject;
import com.zalvevio.framework.types.SearchCLCObject;
import com.zalvevio.framework.types.SwissProtSearchCLCObject;
import com.zalvevio.persistence.navigator.models.FolderObject;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OldTypesConversionTest {
  @TempDir
  File dir;

  @Test
  void convertsAlignmentWithItsSequencesAndIndices() throws Exception {
    // The nested index array must survive unchanged; assertArrayEquals compares the inner arrays
    // element by element, not by identity.
    int[][] indices = {{0, 1}, {2, 3}};
    // Each member sequence gets empty symbols and features from sequence(), and no type field is
    // set. Its new type string, "DNA" or "RNA", is therefore expected to come from its old class
    // alone.
    Object a = convert(dir, make(Alignment.class, "name", "aln", "creationVersion", 201L,
        "indices", indices, "sequences", new SequenceIF[] {
            (SequenceIF) sequence(DnaSequence.class, "name", "d"),
            (SequenceIF) sequence(RnaSequence.class, "name", "r")}));

    assertEquals(com.zalvevio.api.free.datatypes.bioinformatics.sequence.alignment.Alignment.class,
        a.getClass());
    assertEquals(List.of("aln", "d", "DNA", "r", "RNA"), List.of(get(a, "name"),
        get(a, "sequences.0.name"), get(a, "sequences.0.type"), get(a, "sequences.1.name"),
        get(a, "sequences.1.type")));
    assertArrayEquals(indices, (int[][]) get(a, "indices"));
    assertConverted(a, "2.0.1");
  }

  @Test
  void convertsSequenceListsThroughTheFactory() throws Exception {
    // The old list field is sequenceList; the new object must expose the same members in the same
    // order under sequences.
    Object n = convert(dir, make(NucleotideSequenceList.class, "name", "nl", "creationVersion",
        201L, "sequenceList", new ArrayList<>(List.of(sequence(DnaSequence.class, "name", "a"),
            sequence(RnaSequence.class, "name", "b")))));
    assertEquals(com.zalvevio.api.free.datatypes.bioinformatics.sequence.list
        .NucleotideSequenceList.class, n.getClass());
    assertEquals(List.of("nl", "a", "b"),
        List.of(get(n, "name"), get(n, "sequences.0.name"), get(n, "sequences.1.name")));
    assertConverted(n, "2.0.1");

    // No name is set here, and creationVersion 200 must read back as "2.0.0", which shows the
    // version digits are taken from the stored number.
    Object p = convert(dir, make(ProteinSequenceList.class, "creationVersion", 200L,
        "sequenceList", new ArrayList<>(List.of(sequence(ProteinSequence.class, "name", "p")))));
    assertEquals(com.zalvevio.api.free.datatypes.bioinformatics.sequence.list
        .ProteinSequenceList.class, p.getClass());
    assertEquals("p", get(p, "sequences.0.name"));
    assertConverted(p, "2.0.0");
  }

  @Test
  void convertsPhyloTreeNodeByNode() throws Exception {
    // A root with two leaves; the branch lengths 0.5 and 1.5 let the check tell the children apart
    // by more than their names.
    Object root = make(PhyloNode.class, "seqName", "root", "children", List.of(
        make(PhyloNode.class, "seqName", "a", "branchLength", 0.5),
        make(PhyloNode.class, "seqName", "b", "branchLength", 1.5)));
    Object t = convert(dir, make(PhyloTree.class, "name", "tree", "root", root));

    assertEquals(List.of("tree", "root", "a", 0.5, "b", 1.5), List.of(get(t, "name"),
        get(t, "root.seqName"), get(t, "root.children.0.seqName"),
        get(t, "root.children.0.branchLength"), get(t, "root.children.1.seqName"),
        get(t, "root.children.1.branchLength")));
    // Every converted node must point back to the very tree instance that was read, not to a copy,
    // so assertSame is used rather than equality.
    for (String node : List.of("root", "root.children.0", "root.children.1")) {
      assertSame(t, get(t, node + ".tree"));
    }
  }

  @Test
  void convertsReportEntriesKeepingOtherEntries() throws Exception {
    // Each public field of the old ReportFields is set to its own name, so the later loop can
    // check each new field by name alone; this needs each of those fields to accept a String.
    Object fields = make(CLCReport.ReportFields.class);
    for (Field f : CLCReport.ReportFields.class.getFields()) {
      f.set(fields, f.getName());
    }
    // The same fields object is stored twice and followed by a plain string. This shows that
    // repeated entries are each converted and that non-report entries pass through untouched at
    // index 2.
    Object r = convert(dir, make(CLCReport.class, "name", "report", "creationVersion", 201L,
        "reportEntries", new ArrayList<>(List.of(fields, fields, "plain"))));

    for (String i : List.of("0", "1")) {
      assertEquals(ClcReport.ReportFields.class, get(r, "reportEntries." + i).getClass());
      for (Field f : ClcReport.ReportFields.class.getFields()) {
        assertEquals(f.getName(), get(r, "reportEntries." + i + "." + f.getName()));
      }
    }
    assertEquals("plain", get(r, "reportEntries.2"));
    assertConverted(r, "2.0.1");
  }

  @Test
  void convertsEachSearchIntoItsOwnTypeWithItsSettings() throws Exception {
    // Maps each old search class to the new class it must become. Map.of gives no iteration order,
    // which does not matter here because each iteration converts and checks on its own.
    Map<Class<?>, Class<?>> types = Map.of(
        SearchCLCObject.class, com.zalvevio.datatypes.search.SearchCLCObject.class,
        NcbiSearchCLCObject.class, com.zalvevio.datatypes.search.NcbiSearchCLCObject.class,
        SwissProtSearchCLCObject.class,
        com.zalvevio.search.swissprot.SwissProtSearchCLCObject.class);
    for (Map.Entry<Class<?>, Class<?>> type : types.entrySet()) {
      Object s = convert(dir, make(type.getKey(), "name", "search", "creationVersion", 201L,
          "searchSettings", new ArrayList<>(List.of("query"))));
      assertEquals(type.getValue(), s.getClass());
      assertEquals(List.of("search", List.of("query")),
          List.of(get(s, "name"), get(s, "searchSettings")));
      assertConverted(s, "2.0.1");
    }
  }

  @Test
  void convertsFolder() throws Exception {
    Object f = convert(dir, make(FolderObject.class, "name", "folder", "id", "fid",
        "description", "about", "creationVersion", 201L));
    assertEquals(com.zalvevio.api.free.datatypes.project.FolderObject.class, f.getClass());
    assertEquals(List.of("folder", "fid", "about"),
        List.of(get(f, "name"), get(f, "id"), get(f, "description")));
    assertConverted(f, "2.0.1");
  }

  /**
   * Builds an old history entry whose action also serves as its parameter value, so each converted
   * entry can be matched back. The parameter entry is made from the org. twin class name, which
   * bytes() rewrites to com. when the entry is written. Dates 2000 and 1000 are milliseconds since
   * the epoch.
   */
  static Object historyEntry(String action) throws Exception {
    return make(HistoryEntry.class, "action", action, "date", new Date(2000),
        "fromDate", new Date(1000), "comment", "why", "objectId", "oid", "userName", "user",
        "parameterList", new ArrayList<>(List.of(make("org.zalvevio.framework.history."
            + "ParameterEntry", "name", "p", "value", action))));
  }

  @Test
  void convertsHistoryWithItsEntriesInStoredOrder() throws Exception {
    Object stack = make(CLCStack.class, "elements",
        new ArrayList<>(List.of(historyEntry("first"), historyEntry("second"))));
    // The stored entries live in a CLCStack's elements list. The field objectPersistencId must be
    // read back as persistenceId on the new History.
    Object h = convert(dir, make(History.class, "history", stack,
        "constructEntry", historyEntry("construct"), "objectPersistencId", "pid"));

    assertEquals(com.zalvevio.api.free.datatypes.framework.history.History.class, h.getClass());
    assertEquals("pid", get(h, "persistenceId"));
    // Each item pairs a get path with the action its entry was built with, split at the colon.
    // entries.0 must be "first", so the stored order is kept.
    for (String entry : List.of("constructEntry:construct", "entries.0:first",
        "entries.1:second")) {
      Object e = get(h, entry.split(":")[0]);
      String action = entry.split(":")[1];
      assertEquals(List.of(new Date(2000), new Date(1000), action, "why", "oid", "user"),
          List.of(get(e, "date"), get(e, "fromDate"), get(e, "action"), get(e, "comment"),
              get(e, "objectId"), get(e, "userName")));
      // Parameters must become ParameterEntryValue objects of the new model.
      assertEquals(ParameterEntryValue.class, get(e, "parameters.0").getClass());
      assertEquals(List.of("p", action),
          List.of(get(e, "parameters.0.name"), get(e, "parameters.0.value")));
    }
    assertEquals(2, ((List<?>) get(h, "entries")).size());
  }

  @Test
  void copiesNewModelArrayAnnotationsAndSkipsOtherValues() throws Exception {
    ArrayAnnotation annotation = new ArrayAnnotation(2);
    annotation.setIndexedAnnotation(0, "x");
    annotation.setIndexedAnnotation(1, "y");
    annotation.setAnnotation("k", "v");
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("kept", annotation);
    map.put("skipped", "not an ArrayAnnotation");
    // Only values that are already new-model ArrayAnnotation objects are carried over, so the
    // string under "skipped" must vanish from the map. LinkedHashMap fixes the order, so the
    // single remaining key can be compared as a list.
    Object d = convert(dir, make(ArrayAnnotationData.class, "size", 2, "arrayAnnotations", map));

    Map<?, ?> converted = (Map<?, ?>) get(d, "arrayAnnotations");
    assertEquals(List.of("kept"), List.copyOf(converted.keySet()));
    ArrayAnnotation kept = (ArrayAnnotation) converted.get("kept");
    // Both indexed values and the keyed annotation must be copied, not only the array part.
    assertEquals(List.of("x", "y", "v"), List.of(kept.getIndexedAnnotation(0),
        kept.getIndexedAnnotation(1), kept.getAnnotation("k")));
  }

  @Test
  void historyLogConvertsToNull() throws Exception {
    // A history log is expected to convert to nothing: reading the result gives null.
    assertNull(convert(dir, make(HistoryLogObject.class)));
  }

  @Test
  void convertsAnnotationValuesAndWritesSymbolsAsValues() throws Exception {
    // Symbols are built from the TWIN package names and renamed to the old com. package on write;
    // the same symbol instance is reused as residue and as alternative.
    Object symbol = make(TWIN + "symbol.Symbol", "charName", 'a', "shortName", "Ala");
    Map<String, Object> annotation = new HashMap<>();
    annotation.put("keywords", make(Keywords.class, "keywords", "lac"));
    annotation.put("plain", "text");
    annotation.put("symbol", symbol);
    annotation.put("synonymous", make(TWIN + "symbol.SynonymousSymbol", "residue", symbol));
    annotation.put("special", make(TWIN + "symbol.SpecialSymbol", "residue", symbol));
    annotation.put("ambiguous", make(TWIN + "symbol.AmbiguousSymbol", "alternatives",
        List.of(symbol)));
    // The annotation map goes into a bare old CLCString and must come out under annotationData
    // with the same keys.
    Object s = convert(dir, make(CLCString.class, "annotation", annotation));

    assertEquals(com.zalvevio.api.free.datatypes.bioinformatics.sequence.gbannotation.Keywords.class,
        get(s, "annotationData.keywords").getClass());
    assertEquals(List.of("lac", "text", 'a', "Ala"), List.of(get(s, "annotationData.keywords.keywords"),
        get(s, "annotationData.plain"), get(s, "annotationData.symbol.charName"),
        get(s, "annotationData.symbol.shortName")));
    // Each symbol kind must become its matching Value class. The nested residue and alternative
    // symbols must also become plain SymbolValue objects rather than stay old symbols.
    assertEquals(List.of(SymbolValue.class, SynonymousSymbolValue.class, SpecialSymbolValue.class,
        AmbiguousSymbolValue.class, SymbolValue.class, SymbolValue.class, SymbolValue.class),
        List.of(get(s, "annotationData.symbol"), get(s, "annotationData.synonymous"),
            get(s, "annotationData.special"), get(s, "annotationData.ambiguous"),
            get(s, "annotationData.synonymous.residue"), get(s, "annotationData.special.residue"),
            get(s, "annotationData.ambiguous.alternatives.0")).stream().map(Object::getClass)
            .toList());
  }

  @Test
  void restoresReplaceableValuesFromTheirValueObjects() throws Exception {
    Object symbol = make(Symbol.class, "charName", 'a', "shortName", "Ala", "longName", "Alanine");
    // Field names and values shared by the three symbol subclasses, passed to make as alternating
    // name and value pairs.
    Object[] names = {"charName", 'b', "shortName", "B", "longName", "Asx"};
    Object position = make(SimplePosition.class, "position", 4);
    for (Object old : List.of(symbol,
        OldObjects.set(make(SynonymousSymbol.class, names), "residue", symbol),
        OldObjects.set(make(SpecialSymbol.class, names), "residue", symbol),
        OldObjects.set(make(AmbiguousSymbol.class, names), "alternatives", List.of(symbol)),
        make(ParameterEntry.class, "name", "p", "value", "v"),
        make(OrderRegion.class, "firstPos", position, "lastPos", position,
            "strand", Region.STRAND_MINUS, "intervals", List.of("interval")))) {
      // Round trip for each old class: writeReplace gives the value object, and a fresh empty
      // instance takes it in through restoreState. Calling writeReplace on that instance must then
      // give a value in which every public field is non-null and equal to the first, so no field
      // is lost in either direction.
      Object value = old.getClass().getMethod("writeReplace").invoke(old);
      Object restored = make(old.getClass());
      restored.getClass().getMethod("restoreState", Object.class).invoke(restored, value);
      Object again = restored.getClass().getMethod("writeReplace").invoke(restored);
      for (Field f : value.getClass().getFields()) {
        assertNotNull(f.get(value), f.getName());
        assertEquals(f.get(value), f.get(again), old.getClass() + "." + f.getName());
      }
    }
  }
}
