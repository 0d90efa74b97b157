/*
 * Static helpers for file storage: they hash names into a two-level directory path, resolve the
 * system name from the current action log, and screen uploaded PDFs for JavaScript markers in
 * their trailer. The only shared state they read is the thread's AppNameContextHolder.
 */
package com.dravivan.odr.gateway.basic.utils;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.log.ActionLoggerImpl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Objects;

import org.apache.pdfbox.io.RandomAccessBufferedFileInputStream;
import org.apache.pdfbox.pdfparser.PDFParser;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

public class StorageUtil {

  private static final Logger log = LoggerFactory.getLogger(StorageUtil.class);

  private static final String XXS_FLAG = "COSName{JS}";

  /**
   * Masking keeps only the low 8 bits, so the result is 0 to 255 even for negative hashes; "a"
   * gives 97.
   */
  public static int getHashValue255(String text) {
    return text.hashCode() & 0xff;
  }


  /**
   * 通过fileName和fileID获取存储目录
   *
   * @param fileName 文件名
   * @param fileID 文件ID
   * @return 存储目录
   */
  public static String getFileHashPath(String fileName, String fileID) {
    // A file name "a" and an ID "b" give "97/98".
    return getHashValue255(fileName) + "/" + getHashValue255(fileID);
  }

  public static String getSystem(ActionLoggerImpl actionLogger){
    String appName = AppNameContextHolder.getAppName();
    String system = actionLogger.currentActionLog().getSystem();
    log.info("appName is {}, system is {}", appName, system);

    // Only for system "sjsodr" is the thread's app name returned instead, such as one set from a
    // WebSocket session.
    if("sjsodr".equals(system)) return appName;
    return system;
  }

  public static boolean checkPdfContent(MultipartFile mulFile){
    // Non-PDF content types such as image/png pass without parsing.
    if(!Objects.equals(mulFile.getContentType(), "application/pdf")){
      return true;
    }
    try {
      byte[] fileBytes = mulFile.getBytes();
      InputStream reportStream = new ByteArrayInputStream(fileBytes);
      try (RandomAccessBufferedFileInputStream buffer = new RandomAccessBufferedFileInputStream(reportStream)) {
        PDFParser parser = new PDFParser(buffer);
        parser.parse();
        //获取Pdf文档实例
        try (PDDocument doc = parser.getPDDocument()) {
          //获取Pdf文档的trailer信息
          String cosName = doc.getDocument().getTrailer().toString();
          // 含有JS的Pdf视为不安全
          if(!cosName.contains(StorageUtil.XXS_FLAG)){return true;}
          // Returns false only when the trailer's text contains COSName{JS}; a parse exception is
          // logged and the method returns true.
          return false;
        }
      }
    }catch (Exception e){
      log.warn("PDF效验异常：" + e.getMessage());
    }
    return true;
  }
}
