/*
 * Converts Word documents to PDF through Aspose.Words in three forms: file path to file path,
 * input stream to a new in-memory input stream, and input stream to a byte array. Every conversion
 * first calls getLicense, so the license resource is applied again on each call, and then loads a
 * Document and saves it with format code 40. doc2pdfByte chains the stream conversion with
 * toByteArray. The two close helpers let the stream variant release its streams without an
 * IOException escaping.
 */
package com.dravivan.odr.document.utils;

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

/**
 * doc word 转pdf
 */
public class ConvertUtil {

    private static final Logger log = LoggerFactory.getLogger(ConvertUtil.class);

    /**
     * Returns true only when the classpath resource was read and setLicense did not throw; any
     * exception is printed and becomes false instead of propagating.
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
     * Throws a RuntimeException when conversion fails. The source is read before outPath is
     * opened, and a partly written output file is removed when saving fails.
     */
    public static void doc2pdf(String inPath, String outPath) {
        // A license failure returns quietly here, with no file written and no exception, unlike
        // the stream variant, which throws.
        if (!getLicense()) {          // 验证License
            return;
        }
        try {
            File file = new File(outPath);  // 新建一个空白pdf文档
            Document doc = new Document(inPath);                    // inPath是将要被转化的word文档
            try (FileOutputStream os = new FileOutputStream(file)) {
                doc.save(os, 40);// 40 即 PDF 格式
            } catch (Exception e) {
                file.delete();
                throw e;
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.info("路径->路径，doc转pdf报错{}",e.getMessage());
            // Load failures, save failures and the delete-then-rethrow case all end here and leave
            // as one RuntimeException that carries the original cause.
            throw new RuntimeException("路径->路径，doc转pdf报错", e);
        }
    }

    /**
     * Buffers the whole PDF in memory and hands it back as a fresh ByteArrayInputStream. The
     * caller's input stream is closed in the finally block whether conversion succeeds or fails,
     * so the caller cannot reuse it afterwards.
     */
    public static InputStream doc2pdf(InputStream docInputStream) {
        ByteArrayInputStream is = null;
        ByteArrayOutputStream os = null;
        if (!getLicense()) {
            throw new RuntimeException("docx转pdf验证失败");
        }
        try {
            os = new ByteArrayOutputStream();
            Document doc = new Document(docInputStream);
            doc.save(os, 40);// 40 即 PDF 格式
            is = new ByteArrayInputStream(os.toByteArray());
            return is;
        } catch (Exception e) {
            e.printStackTrace();
            log.info("inputStream -> inputStream doc转pdf报错{}",e.getMessage());
            throw  new RuntimeException("inputStream -> inputStream docx转pdf报错");
        } finally{
            if(os != null){
                close(os);
            }
            if(docInputStream != null){
                close(docInputStream);
            }
        }
    }

    public static void close(ByteArrayOutputStream os) {
        try {
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
            log.info("os流关闭失败{}",e.getMessage());
        }
    }

    /**
     * Close failures are only printed and logged, so the caller's finally block carries on and the
     * conversion's own exception, if any, is the one that surfaces.
     */
    public static void close(InputStream docInputStream) {
        try {
            docInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            log.info("docxInputStream流关闭失败{}",e.getMessage());
        }
    }

    public static byte[] doc2pdfByte(InputStream docInputStream) {
        InputStream inputStream = ConvertUtil.doc2pdf(docInputStream);
        return ConvertUtil.toByteArray(inputStream);
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1. The stream is not closed here,
     * and a read failure is logged and yields null instead of an exception.
     */
    public static byte[] toByteArray(InputStream is) {
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] bytes = new byte[1024];
            int nRead;
            while ((nRead = is.read(bytes)) != -1) {
                os.write(bytes, 0, nRead);
            }
            os.flush();
            return os.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            log.info("inputStream -> byte[] 失败{}",e.getMessage());
        }
        return null;
    }

    /**
     * The array is wrapped, not copied, so later changes to it show through the returned stream.
     */
    public static InputStream byteToInputStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }
}
