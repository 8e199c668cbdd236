/*
 * Exercises FileConversionRunner end to end on files in a JUnit temporary folder: old objects are
 * written with OldObjects, converted either through main(source, destination) or through
 * convertFile(file, existing folder), and read back for their class, fields and conversion
 * history. Three inputs are covered: a single object file, a .clc zip archive whose entries are
 * converted one by one, and a folder tree in which an unreadable file is reported on System.err
 * and left out while the rest still converts.
 */
package com.zalvevio.conversion;

import static com.zalvevio.conversion.OldObjects.assertConverted;
import static com.zalvevio.conversion.OldObjects.bytes;
import static com.zalvevio.conversion.OldObjects.get;
import static com.zalvevio.conversion.OldObjects.oldString;
import static com.zalvevio.conversion.OldObjects.read;
import static com.zalvevio.conversion.OldObjects.write;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvevio.api.free.datatypes.ClcString;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileConversionRunnerTest {
  @TempDir
  File dir;

  @Test
  void convertsOneOldFile() throws Exception {
    File src = write(new File(dir, "string"), oldString("hello"));
    FileConversionRunner.main(new String[] {src.getPath(), new File(dir, "out").getPath()});

    Object s = read(new File(dir, "out/string"));
    assertEquals(ClcString.class, s.getClass());
    assertEquals(List.of("hello", "id-hello", "hello"),
        List.of(get(s, "text"), get(s, "id"), get(s, "name")));
    assertConverted(s, "2.0.1");

    // Counts this process's open file descriptors through /proc/self/fd, which exists only on
    // Linux; the count must be the same after a second run into another folder, so the runner must
    // close every stream it opens.
    int open = new File("/proc/self/fd").list().length;
    FileConversionRunner.main(new String[] {src.getPath(), new File(dir, "again").getPath()});
    assertEquals(open, new File("/proc/self/fd").list().length, "no file is left open");
  }

  @Test
  void convertsClcArchiveEntryByEntryThenCopiesItUnchanged() throws Exception {
    File clc = new File(dir, "data.clc");
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(clc))) {
      for (String name : List.of("a", "b")) {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(bytes(oldString(name)));
      }
      zip.putNextEntry(new ZipEntry("settings.xml"));
      zip.write("<settings/>".getBytes());
    }
    File out = new File(dir, "out");
    out.mkdirs();
    new FileConversionRunner().convertFile(clc, out);

    File converted = new File(out, "data.clc");
    try (ZipFile zip = new ZipFile(converted)) {
      List<String> names = Collections.list(zip.entries()).stream().map(ZipEntry::getName)
          .collect(Collectors.toList());
      // Index 0 is skipped because the converted archive holds one extra entry before the original
      // ones, and this test does not check its name; the original entries must follow in their
      // stored order.
      assertEquals(List.of("a", "b", "settings.xml"), names.subList(1, 4));
      for (String name : List.of("a", "b")) {
        try (ObjectInputStream in = new ObjectInputStream(zip.getInputStream(zip.getEntry(name)))) {
          Object s = in.readObject();
          assertEquals(name, get(s, "text"));
          assertConverted(s, "2.0.1");
        }
      }
      // Entries that are not object streams, such as settings.xml, must come out byte for byte.
      assertArrayEquals("<settings/>".getBytes(),
          zip.getInputStream(zip.getEntry("settings.xml")).readAllBytes());
    }

    File again = new File(dir, "again");
    again.mkdirs();
    // Running the already converted archive through again must give identical bytes, so a second
    // pass leaves converted data as it is.
    new FileConversionRunner().convertFile(converted, again);
    assertArrayEquals(Files.readAllBytes(converted.toPath()),
        Files.readAllBytes(new File(again, "data.clc").toPath()));
  }

  @Test
  void convertsFolderTreeSkippingFilesThatFail() throws Exception {
    File src = new File(dir, "src");
    write(new File(src, "top"), oldString("top"));
    write(new File(src, "sub/inner"), oldString("inner"));
    Files.writeString(new File(src, "sub/settings.xml").toPath(), "<x/>");
    // Plain text with no object stream header, so reading it fails; the file must be skipped
    // rather than stopping the walk of the tree.
    Files.writeString(new File(src, "a-junk").toPath(), "no object stream");
    File dest = new File(dir, "dest");
    // System.err is swapped for a buffer to capture the failure report, and it is restored in
    // finally so that a failing run does not leave later tests writing into the buffer.
    PrintStream err = System.err;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    System.setErr(new PrintStream(log));
    try {
      FileConversionRunner.main(new String[] {src.getPath(), dest.getPath()});
    } finally {
      System.setErr(err);
    }

    assertEquals("top", get(read(new File(dest, "top")), "text"));
    assertEquals("inner", get(read(new File(dest, "sub/inner")), "text"));
    assertEquals("<x/>", Files.readString(new File(dest, "sub/settings.xml").toPath()));
    assertFalse(new File(dest, "a-junk").exists());
    assertTrue(log.toString().contains(new File(src, "a-junk").getAbsolutePath()), "reported");
  }
}
