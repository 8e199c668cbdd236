/*
 * Checks FileStringReplacer, which swaps every "hello" for "BYE" and returns the number of swaps,
 * both file to file and stream to stream, on inputs that cross its buffer, hold partial matches or
 * are empty.
 */
package com.zalvevio.conversion;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileStringReplacerTest {
  final FileStringReplacer replacer = new FileStringReplacer("hello", "BYE");

  @Test
  void replacesInFileLongerThanTheBuffer(@TempDir File dir) throws Exception {
    // The buffer holds 1005 bytes; the second match spans its end.
    String text = "hello" + "x".repeat(998) + "hello" + "y".repeat(1002) + "hello" + "z";
    File in = new File(dir, "in");
    File out = new File(dir, "out");
    Files.writeString(in.toPath(), text);

    // Trace: the second match starts at offset 5 + 998 = 1003 and ends at 1007, past the 1005-byte
    // buffer; the third starts at 2010, so the count is 3.
    assertEquals(3, replacer.replace(in, out));
    assertEquals(text.replace("hello", "BYE"), Files.readString(out.toPath()));
  }

  @Test
  void replacesEveryMatchInStreamsAndKeepsTheRest() throws Exception {
    for (String text : List.of("hello world hello", "xxhelloxx", "hellhello", "hello", "hel", "",
        "ab hello cd ".repeat(3000))) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      int count = replacer.replace(
          new BufferedInputStream(new ByteArrayInputStream(text.getBytes())), out);
      assertEquals(text.replace("hello", "BYE"), out.toString(), text);
      // split with limit -1 keeps trailing empty pieces, so the number of pieces minus one is the
      // match count: "hello" gives 2 pieces and a count of 1, and "" gives 1 piece and 0.
      assertEquals(text.split("hello", -1).length - 1, count, text);
    }
  }
}
