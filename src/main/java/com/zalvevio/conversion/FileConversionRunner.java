/*
 * Converts files written by older versions into the current format, either for a file or directory
 * tree chosen on the command line or in dialogs, or for a whole persistence folder through
 * FilePersistenceUtil, which calls back into this class as its FilePersistenceConverter.
 * convertDir walks directories and calls convertFile for each file; convertFile opens .clc zip
 * archives entry by entry and handles other files whole. Both end in convert, which copies
 * text-like content unchanged and otherwise deserializes one object and writes its replacement
 * when it is an old type. Serialized content that fails with ArrayStoreException is patched
 * byte-wise with FileStringReplacer and converted again.
 */
package com.zalvevio.conversion;

import com.zalvevio.api.base.persistence.PersistenceException;
import com.zalvevio.api.base.tools.Platform;
import com.zalvevio.api.base.util.FileUtil;
import com.zalvevio.api.free.util.ClcFormatTool;
import com.zalvevio.oldtype.OldTypeIF;
import com.zalvevio.persistence.FilePersistenceConverter;
import com.zalvevio.persistence.FilePersistenceUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.swing.JFileChooser;
import javax.swing.UIManager;

/**
 * Utility to convert file formats of CLC files.
 */
public class FileConversionRunner implements FilePersistenceConverter {
    /**
     * Set only by main; the conversion methods take their own parameters of the same names
     * instead.
     */
    private static File srcFile;
    private static File destDir;

    /**
     * Commandline invocation.
     *
     * @param args "PERSISTENCE", a source and a destination path, or none to
     *             choose them in a dialog
     */
    public static void main(String[] args) {
        try {
            System.err.println("Conversion started at " + new Date());

            FileConversionRunner conversionRunner = new FileConversionRunner();

            // Exactly one argument equal to PERSISTENCE selects the persistence upgrade, which
            // finds the newest old persistence folder and then exits with 0 whether or not
            // anything was converted.
            if ((args != null)
                    && (args.length == 1)
                    && (args[0].equals("PERSISTENCE"))) {
                String newestOldPersistenceDir = FilePersistenceUtil.findNewestPersistence();

                boolean upgraded = FilePersistenceUtil.upgradePersistence(
                        conversionRunner,
                        newestOldPersistenceDir);

                if (!upgraded) {
                    System.err.println("No conversion done");
                } else {
                    System.err.println("Conversion successful");
                }

                System.exit(0);
            } else {
                // With no arguments the user picks source and destination in dialogs. Linux gets
                // the cross-platform look and feel, Windows gets the system one and other
                // platforms keep the default, and cancelling either dialog exits with 0.
                if ((args == null) || (args.length == 0)) {
                    if (Platform.getCurrentPlatform() == Platform.LINUX) {
                        UIManager
                                .setLookAndFeel(
                                        UIManager
                                                .getCrossPlatformLookAndFeelClassName());
                    } else if (Platform.getCurrentPlatform() == Platform.WINDOWS) {
                        UIManager
                                .setLookAndFeel(UIManager
                                        .getSystemLookAndFeelClassName());
                    }

                    JFileChooser chooser = new JFileChooser();
                    chooser.setApproveButtonText("Convert");
                    chooser.setDialogTitle("Convert file or directory");
                    chooser.setMultiSelectionEnabled(false);
                    chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
                    int res = chooser.showOpenDialog(null);

                    if (res == JFileChooser.APPROVE_OPTION) {
                        srcFile = chooser.getSelectedFile();

                        JFileChooser destchooser = new JFileChooser();
                        destchooser.setApproveButtonText("Select");
                        destchooser.setDialogTitle("Please select destination directory");
                        destchooser.setMultiSelectionEnabled(false);
                        destchooser
                                .setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

                        int result = destchooser.showOpenDialog(null);

                        if (result == JFileChooser.APPROVE_OPTION) {
                            destDir = destchooser.getSelectedFile();
                        } else {
                            System.exit(0);
                        }
                    } else {
                        System.exit(0);
                    }
                } else {
                    // Otherwise args[0] is the source and args[1] the destination, which is
                    // created if missing; a single argument other than PERSISTENCE reaches args[1]
                    // and ends in the catch below with exit code -1.
                    srcFile = new File(args[0]);

                    destDir = new File(args[1]);
                    destDir.mkdirs();
                }

                // A directory source is mirrored recursively into destDir, while a file lands
                // directly in it under its own name.
                if (srcFile.isDirectory()) {
                    conversionRunner.convertDir(srcFile, destDir);
                } else {
                    conversionRunner.convertFile(srcFile, destDir);
                }
            }
        } catch (Exception e) {
            // Any failure, including a PersistenceException from the conversion, prints a stack
            // trace and exits with -1.
            System.err.println("-- Conversion Error --");
            e.printStackTrace();
            System.exit(-1);
        }
    }

    /**
     * Writes the converted form of srcFile into destDir under the same name and wraps every
     * failure in a PersistenceException naming the source. The .clc test ignores case, unlike the
     * name tests in convert.
     */
    public void convertFile(File srcFile, File destDir)
            throws PersistenceException {
        // .clc files are zip archives; their entries are converted one by one.
        if (srcFile.getName().toLowerCase().endsWith(".clc")) {
            try {
                ZipFile zip = new ZipFile(srcFile);

                // Archives that ClcFormatTool reports as current are copied unchanged.
                boolean convert = ClcFormatTool.checkConvertionNeeded(zip);

                if (!convert) {
                    FileUtil.copyFile(srcFile, destDir);
                } else {
                    Enumeration entries = zip.entries();

                    ZipOutputStream zipOut = new ZipOutputStream(
                            new FileOutputStream(destDir.getPath()
                                    + File.separatorChar + srcFile.getName()));
                    // The version entry is written before any converted entry, and each input
                    // entry is then written under its original name.
                    ClcFormatTool.createVersionEntry(zipOut);

                    while (entries.hasMoreElements()) {
                        ZipEntry zipEntryIn = (ZipEntry) entries.nextElement();

                        ZipEntry zipEntryOut = new ZipEntry(zipEntryIn.getName());
                        InputStream is = null;
                        try {
                            zipOut.putNextEntry(zipEntryOut);

                            is = zip.getInputStream(zipEntryIn);

                            // convert closes its input but never closes the streams it wraps
                            // around zipOut, because closing them would close the whole archive.
                            convert(is, zipOut, zipEntryIn.getName());
                        } catch (ClassNotFoundException e) {
                            throw new PersistenceException("Old CLC-file '"
                                    + srcFile.getAbsolutePath()
                                    + "'could not be converted", e);
                        } catch (IOException e) {
                            throw new PersistenceException("Old CLC-file '"
                                    + srcFile.getAbsolutePath()
                                    + "'could not be converted", e);
                        }
                        catch (ArrayStoreException e) {
                            // Old alignments can be inconsistent. Use the
                            // FileStringReplacer to reformat the contents so
                            // it can be converted.
                            try {
                                // convert builds its ObjectOutputStream only after reading and
                                // substituting, so an ArrayStoreException raised there leaves the
                                // current entry empty and the retry can write it from the start.
                                FileStringReplacer replacer = new FileStringReplacer(
                                        "N[Lcom.zalvevio.bioinformatics.datastructures.sequence.sequence.AbstractSequence;",
                                        "\23[Ljava.lang.Object;");

                                BufferedInputStream bis = new BufferedInputStream(
                                        zip.getInputStream(zipEntryIn));

                                // The entry bytes, with each occurrence of the first string
                                // replaced by the second, go to a temporary file, which is read
                                // back for a second convert and then deleted.
                                final File tmpFile = File.createTempFile(
                                        "aligconv", ".tmp");
                                OutputStream tmpOut = new FileOutputStream(
                                        tmpFile);
                                replacer.replace(bis, tmpOut);

                                bis.close();
                                tmpOut.close();

                                InputStream tmpIn = new FileInputStream(tmpFile);

                                convert(tmpIn, zipOut, zipEntryIn.getName());

                                tmpIn.close();
                                tmpFile.delete();
                            } catch (FileNotFoundException e1) {
                                throw new PersistenceException("Could not convert old alignment.", e1);
                            } catch (IOException e1) {
                                throw new PersistenceException("Could not convert old alignment.", e1);
                            } catch (ClassNotFoundException e1) {
                                throw new PersistenceException("Could not convert old alignment.", e1);
                            }
                        } finally {
                            // Each entry is closed whatever the outcome, so the next putNextEntry
                            // starts a fresh entry.
                            if (zipOut != null) {
                                zipOut.closeEntry();
                            }

                            if (is != null) {
                                is.close();
                            }
                        }
                    }

                    zipOut.close();
                }

                zip.close();
            } catch (IOException e) {
                throw new PersistenceException("Old CLC-file '"
                        + srcFile.getAbsolutePath()
                        + "'could not be converted", e);
            }
        } else {
            // A plain file is converted as one stream into destDir under its own name, and both
            // streams are closed before any catch clause runs.
            try (FileInputStream in = new FileInputStream(srcFile);
                    FileOutputStream out = new FileOutputStream(new File(destDir,
                            srcFile.getName()))) {

                convert(in, out, srcFile.getName());
            } catch (FileNotFoundException e) {
                throw new PersistenceException("Input file '"
                        + srcFile.getAbsolutePath() + "' or output file '"
                        + destDir.getAbsolutePath() + "'could not be found.", e);
            } catch (ArrayStoreException e) {
                // Old alignments can be inconsistent. Use the
                // FileStringReplacer to reformat the contents so
                // it can be converted.
                try {
                    // The first output stream is already closed, so the retry reopens the
                    // destination, which truncates what the failed attempt wrote, and reads a
                    // patched temporary copy of the source.
                    FileStringReplacer replacer = new FileStringReplacer(
                            "N[Lcom.zalvevio.bioinformatics.datastructures.sequence.sequence.AbstractSequence;",
                            "\23[Ljava.lang.Object;");

                    File tmpFile = File.createTempFile(srcFile.getName(), ".tmp");

                    replacer.replace(srcFile, tmpFile);

                    FileInputStream in = new FileInputStream(tmpFile);

                    FileOutputStream out = new FileOutputStream(new File(
                            destDir, srcFile.getName()));

                    convert(in, out, srcFile.getName());

                    // convert has already closed in by closing its ObjectInputStream, so only out
                    // is closed here.
                    out.close();
                    tmpFile.delete();
                } catch (FileNotFoundException e1) {
                    throw new PersistenceException("Could not convert old alignment.", e1);
                } catch (IOException e1) {
                    throw new PersistenceException("Could not convert old alignment.", e1);
                } catch (ClassNotFoundException e1) {
                    throw new PersistenceException("Could not convert old alignment.", e1);
                }
            }
            catch (IOException e) {
                throw new PersistenceException("Could not convert file '"
                        + srcFile.getAbsolutePath(), e);
            } catch (ClassNotFoundException e) {
                throw new PersistenceException("Could not convert file '"
                        + srcFile.getAbsolutePath(), e);
            } catch (Exception e) {
                throw new PersistenceException("Could not convert file '"
                        + srcFile.getAbsolutePath(), e);
            }
        }
    }

    /**
     * Recreates the directory structure of srcDir under destDir and recurses into subdirectories;
     * a failing file does not stop the walk over the others.
     */
    private void convertDir(File srcDir, File destDir)
            throws PersistenceException {
        if (!destDir.exists()) {
            destDir.mkdirs();
        }

        File[] files = srcDir.listFiles();

        for (int i = 0; i < files.length; i++) {
            File file = files[i];

            if (file.isDirectory()) {
                convertDir(file, new File(destDir, file.getName()));
            } else {
                try {
                    convertFile(file, destDir);
                } catch (PersistenceException ex) {
                    // Skipped: report it and drop what the failed conversion began to write.
                    ex.printStackTrace();
                    new File(destDir, file.getName()).delete();
                }
            }
        }
    }

    /**
     * Names ending in .xml, .bak or .log, names equal to .lock or registrationkey, and names
     * starting with java.io.File are copied byte for byte through a 100 KiB buffer, and every
     * other name holds a serialized object. The tests are case-sensitive and, for zip entries,
     * apply to the full entry name.
     */
    private void convert(InputStream in, OutputStream out, String srcName)
            throws IOException, ClassNotFoundException {
        if (srcName.endsWith(".xml") || srcName.endsWith(".bak")
                || srcName.equals(".lock") || srcName.equals("registrationkey")
                || srcName.endsWith(".log") || srcName.startsWith("java.io.File")) {
            BufferedInputStream bis = null;
            BufferedOutputStream bos = null;
            try {
                bis = new BufferedInputStream(in);

                bos = new BufferedOutputStream(out);

                byte[] buffer = new byte[100 * 1024];

                int length = 0;

                while ((length = bis.read(buffer)) != -1) {
                    bos.write(buffer, 0, length);
                }

                // The output is only flushed, not closed, so out stays usable by the caller, such
                // as an open zip archive.
                bos.flush();
            } finally {
                if (bis != null) {
                    bis.close();
                }
            }
        } else {
            ObjectInputStream ois = null;

            ObjectOutputStream oos = null;
            try {
                ois = new ObjectInputStream(new BufferedInputStream(in));

                // Exactly one object is read, and anything after it in the stream is not copied.
                Object obj = ois.readObject();

                // An old type is replaced by its substitute, and any other object is written back
                // as it was read.
                if (obj instanceof OldTypeIF) {
                    obj = ((OldTypeIF) obj).createNewSubstitute();
                }

                oos = new ObjectOutputStream(new BufferedOutputStream(out));

                oos.writeObject(obj);
                oos.flush();
            } finally {
                // Closing ois also closes in, and the ObjectOutputStream is left open for the same
                // reason as in the byte copy.
                if (ois != null) {
                    ois.close();
                }
            }
        }
    }
}
