/*
 * Writes files and directory trees into a zip stream owned by the caller. Each top-level path is
 * named after its last element, and compress recurses through directories, writing one entry per
 * file. The stream is flushed but left open.
 */
package com.dravivan.odr.mastiff.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipOutputStream;

public class ZipUtil {

    /**
     * 把各目录（或文件）压缩进 out；keepDirStructure 为 true 时保留目录结构，否则文件平铺在根下
     */
    public static void toZip(List<String> srcPaths, ZipOutputStream out, boolean keepDirStructure) throws IOException {
        for (String path : srcPaths) {
            File file = new File(path);
            compress(file, out, file.getName(), keepDirStructure);
        }
        out.flush();
    }

    private static void compress(File source, ZipOutputStream out, String name, boolean keepDirStructure)
            throws IOException {
        if (source.isFile()) {
            out.putNextEntry(new ZipEntry(name));
            try (InputStream in = new FileInputStream(source)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            }
            out.closeEntry();
            return;
        }
        File[] children = source.listFiles();
        // A path that is missing, is not a directory or cannot be listed gives null and is handled
        // like an empty directory, getting a name/ entry only when the structure is kept.
        if (children == null || children.length == 0) {
            if (keepDirStructure) {
                out.putNextEntry(new ZipEntry(name + "/"));
                out.closeEntry();
            }
            return;
        }
        for (File child : children) {
            // For a/x.txt and a/sub/y.txt, keeping the structure gives the entries a/x.txt and
            // a/sub/y.txt, while flattening gives x.txt and y.txt, so equal names from different
            // folders get the same entry name.
            compress(child, out, keepDirStructure ? name + "/" + child.getName() : child.getName(), keepDirStructure);
        }
    }
}
