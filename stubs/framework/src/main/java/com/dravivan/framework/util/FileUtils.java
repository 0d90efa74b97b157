// Replaces the maker's shared framework library class FileUtils.
package com.dravivan.framework.util;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** File helpers. */
public final class FileUtils {

    private FileUtils() {
    }

    /** Writes the bytes to a file of that name in a new temporary directory and returns it. */
    public static File getFile(byte[] bytes, String fileName) {
        try {
            Path dir = Files.createTempDirectory("file");
            dir.toFile().deleteOnExit();
            Path file = dir.resolve(new File(fileName).getName());
            Files.write(file, bytes);
            file.toFile().deleteOnExit();
            return file.toFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
