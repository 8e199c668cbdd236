package com.zalvevio.conversion;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalvevio.framework.types.CLCString;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * Builds old-format objects with reflection, writes them as the old program did, converts them
 * and reads the results back.
 */
public final class OldObjects {
  /** Package of the writer twins (see ../shared/PROJECT.md), renamed to com. when written. */
  public static final String TWIN = "org.zalvevio.bioinformatics.datastructures.sequence.";

  private OldObjects() {
  }

  public static Object make(Object type, Object... fieldsAndValues) throws Exception {
    Class<?> c = type instanceof Class ? (Class<?>) type : Class.forName((String) type);
    Constructor<?> constructor = c.getDeclaredConstructor();
    constructor.setAccessible(true);
    return set(constructor.newInstance(), fieldsAndValues);
  }

  public static Object set(Object o, Object... fieldsAndValues) throws Exception {
    for (int i = 0; i < fieldsAndValues.length; i += 2) {
      field(o.getClass(), (String) fieldsAndValues[i]).set(o, fieldsAndValues[i + 1]);
    }
    return o;
  }

  /** An old sequence of the given class with no symbols and no features, then the given fields. */
  public static Object sequence(Class<?> c, Object... fieldsAndValues) throws Exception {
    return set(make(c, "symbols", new byte[0], "features", List.of()), fieldsAndValues);
  }

  /** An old CLCString with the given text, name and id "id-" + text, made by version 2.0.1. */
  public static Object oldString(String text) throws Exception {
    return make(CLCString.class, "id", "id-" + text, "name", text, "text", text,
        "creationVersion", 201L);
  }

  /** Follows a path of field names, list and array indices and map keys. */
  public static Object get(Object o, String path) throws Exception {
    for (String p : path.split("\\.")) {
      if (o instanceof Map) {
        o = ((Map<?, ?>) o).get(p);
      } else if (o instanceof List) {
        o = ((List<?>) o).get(Integer.parseInt(p));
      } else if (o.getClass().isArray()) {
        o = Array.get(o, Integer.parseInt(p));
      } else {
        o = field(o.getClass(), p).get(o);
      }
    }
    return o;
  }

  private static Field field(Class<?> c, String name) throws NoSuchFieldException {
    for (Class<?> k = c; k != null; k = k.getSuperclass()) {
      for (Field f : k.getDeclaredFields()) {
        if (f.getName().equals(name)) {
          f.setAccessible(true);
          return f;
        }
      }
    }
    throw new NoSuchFieldException(c.getName() + "." + name);
  }

  /** The object stream of o, with the writer twins' package renamed to the old classes'. */
  public static byte[] bytes(Object o) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(o);
    }
    return bytes.toString(StandardCharsets.ISO_8859_1).replace("org.zalvevio.", "com.zalvevio.")
        .replace("org/zalvevio/", "com/zalvevio/").getBytes(StandardCharsets.ISO_8859_1);
  }

  public static File write(File file, Object o) throws IOException {
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), bytes(o));
    return file;
  }

  public static Object read(File file) throws Exception {
    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
      return in.readObject();
    }
  }

  /** Writes old to a file, converts it with FileConversionRunner and reads the result. */
  public static Object convert(File dir, Object old) throws Exception {
    File dest = new File(dir, "new");
    dest.mkdirs();
    new FileConversionRunner().convertFile(write(new File(dir, "old/object"), old), dest);
    return read(new File(dest, "object"));
  }

  /** The new object's history holds exactly the conversion entry. */
  public static void assertConverted(Object o, String oldVersion) throws Exception {
    assertEquals(1, ((List<?>) get(o, "history")).size());
    assertEquals(List.of("Converted data", "Old version", oldVersion, "New version", "2.1.0"),
        List.of(get(o, "history.0.action"), get(o, "history.0.parameters.0.name"),
            get(o, "history.0.parameters.0.value"), get(o, "history.0.parameters.1.name"),
            get(o, "history.0.parameters.1.value")));
  }
}
