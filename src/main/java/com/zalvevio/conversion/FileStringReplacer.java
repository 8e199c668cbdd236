package com.zalvevio.conversion;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Utility to replace ASCII strings in a binary file or stream.
 */
public class FileStringReplacer {
  private byte[] src;
  private byte[] dst;

  /**
   * Construct replacer.
   *
   * @param src bytes to search for
   * @param dst bytes to write instead
   */
  public FileStringReplacer(final byte[] src, final byte[] dst) {
    this.src = src;
    this.dst = dst;
  }

  /**
   * Construct replacer from string.
   *
   * @param src string to search for
   * @param dst string to write instead
   */
  public FileStringReplacer(final String src, final String dst) {
    this.src = getBytesFromString(src);
    this.dst = getBytesFromString(dst);
  }

  /**
   * Replace strings in a file.
   *
   * @param inFile file to read
   * @param outFile file to write
   * @return Number of times replaced.
   * @throws FileNotFoundException if a file cannot be opened
   * @throws IOException on read or write errors
   */
  public int replace(final File inFile, final File outFile)
      throws FileNotFoundException, IOException {
    try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(inFile));
        FileOutputStream out = new FileOutputStream(outFile)) {
      return replace(in, out);
    }
  }

  /**
   * Replace strings in a stream.
   *
   * @param in stream to read
   * @param out stream to write
   * @return Number of times replaced.
   * @throws IOException on read or write errors
   */
  public int replace(final BufferedInputStream in, final OutputStream out)
      throws IOException {
    final byte[] b = new byte[this.src.length + 1000];

    int replacements = 0;

    int len = moveBytes(in, null, b, 0, 0);
    do {
      for (int i = 0; i < len; i++) {
        boolean found = true;

        for (int j = 0; j < this.src.length; j++) {
          if (i + j == len) {
            len = moveBytes(in, out, b, i, len);
            i = 0;

            if (j == len) {
              out.write(b, 0, len);
              return replacements;
            }
          }

          if (b[i + j] != this.src[j]) {
            found = false;

            break;
          }
        }

        if (found) {

          len = moveBytes(in, out, b, i, len);

          out.write(this.dst);
          replacements++;

          len = moveBytes(in, null, b, this.src.length, len);

          i = -1;
        }
      }

      len = moveBytes(in, out, b, len, len);
    } while (len != 0);

    return replacements;
  }

  /**
   * Writes the first i of the len bytes in b, moves the rest to the front and
   * fills b from in as far as it goes.
   *
   * @return the number of bytes now in b
   */
  private int moveBytes(final BufferedInputStream in, final OutputStream out,
      final byte[] b, int i, int len) throws IOException {
    if (out != null) {
      out.write(b, 0, i);
    }

    System.arraycopy(b, i, b, 0, len - i);
    len -= i;

    int m;
    while (len < b.length && (m = in.read(b, len, b.length - len)) != -1) {
      len += m;
    }
    return len;
  }

  private byte[] getBytesFromString(final String s) {
    final byte[] b = new byte[s.length()];

    for (int i = 0; i < s.length(); i++) {
      final char c = s.charAt(i);
      if (c >= 256) {
        throw new IllegalArgumentException("Incompatible String");
      }
      b[i] = (byte) c;
    }
    return b;
  }
}
