/*
 * Tests how FilePersistenceUtil finds, upgrades and copies workbench data by building folder trees
 * under a JUnit temp folder that stands in for the user's home. Setup points user.home at that
 * folder before reading the workbench data root, and teardown restores the property. Objects are
 * written with the OldObjects helpers in their old serialized form. After conversion by
 * FileConversionRunner, each test reads them back and checks their text field, while files that
 * are not object streams must come through byte for byte.
 */
package com.zalvevio.persistence;

import static com.zalvevio.conversion.OldObjects.get;
import static com.zalvevio.conversion.OldObjects.oldString;
import static com.zalvevio.conversion.OldObjects.read;
import static com.zalvevio.conversion.OldObjects.write;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvevio.api.base.persistence.PersistenceFactory;
import com.zalvevio.baseimplementation.persistence.LocalSettingsManagerImpl;
import com.zalvevio.conversion.FileConversionRunner;
import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FilePersistenceUtilTest {
  /**
   * JUnit creates a fresh folder for each test, so the trees built by one test never reach
   * another.
   */
  @TempDir
  File home;
  /**
   * Kept so teardown can put the real home back for later tests in the same JVM.
   */
  String oldHome;
  File root;

  @BeforeEach
  void pointUserHomeAtTempDir() {
    oldHome = System.getProperty("user.home");
    System.setProperty("user.home", home.getPath());
    // Read only after user.home is switched, so a root derived from the home folder lands inside
    // the temp folder.
    root = new File(PersistenceFactory.getLocalSettingsManager().getWorkbenchDataRoot());
  }

  @AfterEach
  void restoreUserHome() {
    System.setProperty("user.home", oldHome);
  }

  @Test
  void upgradesNewestPersistenceInto210AsTheStartDoes() throws Exception {
    write(new File(root, "201/persistence/sub/object"), oldString("kept"));
    Files.writeString(new File(root, "201/persistence/junk").toPath(), "no object stream");
    // A licenses folder is not taken as persistence (see the version test), so the newest source
    // found here is still 201.
    new File(root, "licenses/key").mkdirs();

    assertTrue(FilePersistenceUtil.upgradePersistence(new FileConversionRunner(),
        FilePersistenceUtil.findNewestPersistence()));
    File upgraded = new File(root, "210/persistence");
    // The old object must come out converted under 210, the framework version the upgrade writes
    // to.
    assertEquals("kept", get(read(new File(upgraded, "sub/object")), "text"));
    // A file that is not an object stream is still carried over unchanged rather than dropped.
    assertEquals("no object stream", Files.readString(new File(upgraded, "junk").toPath()));
  }

  @Test
  void upgradesVistaPersistenceFromTheVistaDirectory() throws Exception {
    String os = System.getProperty("os.name");
    // Switches the platform to Vista so the upgrade looks for its source in the Vista folder.
    System.setProperty("os.name", "Windows Vista");
    try {
      File vista = new File(LocalSettingsManagerImpl.getWindows(home.getPath()));
      write(new File(vista, "201/persistence/object"), oldString("vista"));
      assertTrue(FilePersistenceUtil.upgradePersistence(new FileConversionRunner(),
          FilePersistenceUtil.findNewestPersistence()));
      // The source came from the Vista folder, but the converted copy is expected under the root
      // computed in setup.
      assertEquals("vista", get(read(new File(root, "210/persistence/object")), "text"));
    } finally {
      // Restored in finally so a failing assertion cannot leave later tests on the Vista platform.
      System.setProperty("os.name", os);
    }
  }

  @Test
  void upgradeNeedsAnExistingSource() {
    assertFalse(FilePersistenceUtil.upgradePersistence(new FileConversionRunner(), null));
    // A name is not enough: with no such folder under the root, the upgrade also reports false.
    assertFalse(FilePersistenceUtil.upgradePersistence(new FileConversionRunner(), "201"));
  }

  @Test
  void findsNewestPersistenceAndFrameworkVersion() {
    // Before the root exists there is nothing to find, giving null and version 0.
    assertNull(FilePersistenceUtil.findNewestPersistence());
    assertEquals(0, FilePersistenceUtil.findNewestFrameworkVersion());
    root.mkdirs();
    assertNull(FilePersistenceUtil.findNewestPersistence());
    assertEquals(0, FilePersistenceUtil.findNewestFrameworkVersion());

    new File(root, "abc").mkdir();
    // Any folder that is not licenses counts, even a non-numeric one; its name gives
    // abc/persistence and version 100.
    assertEquals("abc" + File.separator + "persistence", FilePersistenceUtil.findNewestPersistence());
    assertEquals(100, FilePersistenceUtil.findNewestFrameworkVersion());
    new File(root, "abc").delete();
    new File(root, "licenses").mkdir();
    assertNull(FilePersistenceUtil.findNewestPersistence());

    new File(root, "persistence").mkdir();
    assertEquals("persistence", FilePersistenceUtil.findNewestPersistence());
    // A bare persistence folder directly under the root counts as version 101.
    assertEquals(101, FilePersistenceUtil.findNewestFrameworkVersion());

    new File(root, "201").mkdir();
    new File(root, "150").mkdir();
    assertEquals("201" + File.separator + "persistence", FilePersistenceUtil.findNewestPersistence());
    // Numeric folders are compared as numbers, so 201 beats 150 and the persistence path is built
    // under it.
    assertEquals(201, FilePersistenceUtil.findNewestFrameworkVersion());
  }

  @Test
  void copiesFilesAndTreesWithOrWithoutConverter() throws Exception {
    File src = new File(home, "src");
    File object = write(new File(src, "sub/object"), oldString("text"));
    // The original bytes are kept so the null-converter copies can be compared exactly.
    byte[] oldBytes = Files.readAllBytes(object.toPath());

    File plain = new File(home, "plain");
    FilePersistenceUtil.copy(plain, src, null);
    assertArrayEquals(oldBytes, Files.readAllBytes(new File(plain, "sub/object").toPath()));

    File single = new File(home, "single");
    // The folder exists first, and the file is expected inside it under its own name.
    single.mkdirs();
    FilePersistenceUtil.copy(single, object, null);
    assertArrayEquals(oldBytes, Files.readAllBytes(new File(single, "object").toPath()));
    // Copying again with a converter over the plain copy leaves the converted object at the same
    // path.
    FilePersistenceUtil.copy(single, object, new FileConversionRunner());
    assertEquals("text", get(read(new File(single, "object")), "text"));
  }
}
