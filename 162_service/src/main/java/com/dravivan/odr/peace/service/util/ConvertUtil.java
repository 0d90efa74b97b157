/*
 * Converts Word documents to PDF with the document library, either from a file path to a file path
 * or from a stream to an in-memory stream or byte array. It also has small helpers for closing and
 * copying streams. Each conversion first calls getLicense, which loads the license from the
 * classpath resource /license-18.xml. When that fails, the path variant returns silently while the
 * stream variant throws. doc2pdfByte chains the stream conversion into toByteArray, and the stream
 * conversion closes the caller's input stream in its finally block.
 */
package com.dravivan.odr.peace.service.util;

import cn.hutool.core.io.IoUtil;

import com.aspose.words.Document;
import com.aspose.words.License;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConvertUtil {

    private static final Logger log = LoggerFactory.getLogger(ConvertUtil.class);

    /**
     * Returns true only when setLicense completes. Any exception is printed and reported as false
     * rather than thrown. The resource is read again on every conversion.
     */
    public static boolean getLicense() {
        boolean result = false;
        try {
            InputStream is = ConvertUtil.class.getResourceAsStream("/license-18.xml");
            License aposeLic = new License();
            aposeLic.setLicense(is);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * doc转换为pdf
     *
     * @param inPath docx文件路径
     * @param outPath pdf文件路径
     */
    public static void doc2pdf(String inPath, String outPath) {
        // Without a license the method returns with no PDF written and no error, unlike the stream
        // overload below.
        if (!getLicense()) {
            return;
        }
        // 写入到文件中
        File file = new File(outPath);
        try {
            // 加载docx文件
            Document doc = new Document(inPath);
            // 文件流输出
            try (FileOutputStream os = new FileOutputStream(file)) {
                // 转换为pdf（40 即 PDF 格式）
                doc.save(os, 40);
            }
        } catch (Exception e) {
            // Errors are logged and rethrown. The document is loaded before the output file is
            // opened, so a failed load leaves no file at outPath.
            e.printStackTrace();
            log.info("路径->路径，doc转pdf报错{}", e.getMessage());
            throw new RuntimeException("路径->路径，docx转pdf报错", e);
        }
    }

    /**
     * docx转换为pdf(ByteArrayInputStream->ByteArrayInputStream)
     *
     * @param docInputStream 流输入
     * @return inputStream流输出
     */
    public static InputStream doc2pdf(InputStream docInputStream) {
        // Both streams are declared outside the try so that the finally block can reach os.
        ByteArrayInputStream is = null;
        ByteArrayOutputStream os = null;
        if (!getLicense()) { // 验证License
            throw new RuntimeException("docx转pdf验证失败");
        }
        // The whole PDF is buffered in memory, first in os and then in the array copied into the
        // returned ByteArrayInputStream.
        try {
            // 转换pdf输出流
            os = new ByteArrayOutputStream();
            // 加载docx文件
            Document doc = new Document(docInputStream);
            // 转换为pdf（40 即 PDF 格式）
            doc.save(os, 40);
            // 转换为pdf输入流
            is = new ByteArrayInputStream(os.toByteArray());
            return is;
        } catch (Exception e) {
            e.printStackTrace();
            log.info("inputStream -> inputStream doc转pdf报错{}", e.getMessage());
            // The thrown exception carries only a fixed message. The original exception appears
            // only in the printed stack trace and the log line above.
            throw new RuntimeException("inputStream -> inputStream docx转pdf报错");
        } finally {
            // The finally block runs on success and on failure, closing os and the caller's
            // docInputStream. The returned stream does not depend on either of them.
            if (os != null) {
                close(os);
            }
            if (docInputStream != null) {
                close(docInputStream);
            }
        }
    }

    /**
     * 关闭 ByteArrayOutputStream os
     *
     * @param os ByteArrayOutputStream
     */
    public static void close(ByteArrayOutputStream os) {
        // An IOException is logged and swallowed, so this helper never throws a checked exception
        // to its callers.
        try {
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
            log.info("os流关闭失败{}", e.getMessage());
        }
    }

    /**
     * 关闭 InputStream docInputStream
     *
     * @param docInputStream InputStream对象
     */
    public static void close(InputStream docInputStream) {
        try {
            docInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            log.info("docxInputStream流关闭失败{}", e.getMessage());
        }
    }

    /**
     * docx转换为pdf(InputStream->byte[])
     *
     * @param docInputStream 流输入
     * @return 字节数组输出
     */
    public static byte[] doc2pdfByte(InputStream docInputStream) {
        // A failed conversion throws from doc2pdf before toByteArray runs. After that, a null
        // result can only come from a read error.
        InputStream inputStream = doc2pdf(docInputStream);
        return toByteArray(inputStream);
    }

    /**
     * 将InputStream输入流转换为字节数组
     *
     * @param is inputStream对象
     * @return 字节数组
     */
    public static byte[] toByteArray(InputStream is) {
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] bytes = new byte[1024];
            // Reads in chunks of 1024 bytes and writes only nRead bytes each time. For example, a
            // 2500-byte stream is read as 1024, 1024 and 452 bytes, and then -1 ends the loop
            // without padding the last chunk.
            for (int nRead; (nRead = is.read(bytes)) != -1; ) {
                os.write(bytes, 0, nRead);
            }
            os.flush();
            return os.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            log.info("inputStream -> byte[] 失败{}", e.getMessage());
            // Returns null instead of throwing, so callers must check the result.
            return null;
        } finally {
            // The input is closed on every path, so the caller's stream is consumed and closed.
            IoUtil.close(is);
        }
    }

    /**
     * 将字节数组转换为InputStream
     *
     * @param bytes byte[]对象
     * @return InputStream对象
     */
    public static InputStream byteToInputStream(byte[] bytes) {
        // ByteArrayInputStream reads the given array directly without copying it, so later writes
        // to bytes show up in reads. A null array fails in the constructor.
        return new ByteArrayInputStream(bytes);
    }
}
