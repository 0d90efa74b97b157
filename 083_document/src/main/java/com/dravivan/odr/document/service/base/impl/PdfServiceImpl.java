/*
 * Turns a document's stored HTML content into a PDF, uploads it and records the resulting file id
 * on the document. createPDF picks a path by the document's type. Both paths wrap the content in a
 * fixed XHTML page and write the PDF to a temp file named after the document id. They then hand
 * that file to the storage service, copy the returned file id onto the document and save the
 * document. The two save paths differ only in which PdfGenerator method renders the page.
 */
package com.dravivan.odr.document.service.base.impl;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.common.utils.PdfGenerator;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.service.backend.storage.StorageService;
import com.dravivan.odr.document.service.base.PdfService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.itextpdf.text.DocumentException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ResourceUtils;

/**
 * 生成文件业务接口层
 * 
 */
@Service
public class PdfServiceImpl implements PdfService {

    private static final Logger       log = LoggerFactory.getLogger(PdfServiceImpl.class);

    @Resource
    private DocumentService<Document> documentService;

    @Resource
    private StorageService            storageService;

    /**
     * Resolved through ResourceUtils.getFile on each save, so it may be a plain file-system path
     * or a classpath: or file: location.
     */
    @Value("${document.tempDoc}")
    private String                    tempDoc;

    @Override
    public FileObject createPDF(Document document) {
        FileObject fileObj = new FileObject();
        // valueOf needs docType to be exactly an enum constant name: any other string throws
        // IllegalArgumentException, and null throws NullPointerException.
        DocumentTypeEnum docType = DocumentTypeEnum.valueOf(document.getDocType());
        switch (docType) {
            // 调解笔录
            case MEDIATION_RECORD:
                fileObj = this.createRecordPDF(document);
                break;

            // 调解书
            case ARBITRATION_BOOK:
                fileObj = this.createProtocolPDF(document);
                break;

            // 其他文档暂不做处理
            default:
                // For any other type fileObj stays the empty FileObject created above, so the null
                // check below passes and nothing is generated or stored.
                break;
        }

        // fileObj is null only when a save step failed to render the PDF, and that case becomes a
        // CREATE_FILE_FAIL error instead of a null return.
        AssertUtils.assertNotNull(fileObj, ErrorCode.CREATE_FILE_FAIL, "文件保存失败");
        return fileObj;
    }

    public FileObject createProtocolPDF(Document document) {

        String htmlStr = this.addStartAndEndHtmlStr(document.getContent());
        // The stored file's display name is the enum's name text plus .pdf; only the temp path
        // uses the document id. String.valueOf turns a null name into the text null.
        String fileName = new StringBuilder(String.valueOf(DocumentTypeEnum.ARBITRATION_BOOK.getName())).append(".pdf").toString();
        //保存PDF文件
        return this.saveFile(document, fileName, htmlStr);
    }

    private FileObject createRecordPDF(Document document) {

        String htmlStr = this.addStartAndEndHtmlStr(document.getContent());
        String fileName = "庭审笔录" + ".pdf";
        //保存PDF文件
        return this.saveFileNew(document, fileName, htmlStr);
    }

    private FileObject saveFile(Document document, String fileName, String htmlStr) {
        String filePath = "";
        try {
            // The temp file is named only by the document id, e.g. id 42 gives <tempDir>/42.pdf,
            // so generating the same document again truncates and rewrites that file.
            filePath = new StringBuilder(ResourceUtils.getFile(tempDoc).getAbsolutePath()).append(File.separator)
                    .append(document.getId()).append(".pdf").toString();
        } catch (FileNotFoundException e1) {
            log.error("路径获取失败！");
        }
        // A path or conversion failure means nothing is stored, the document row is not updated,
        // and null is returned.
        try {
            PdfGenerator.generatePlus(htmlStr, new FileOutputStream(filePath));
        } catch (IOException | DocumentException e) {
            log.error("HTML转PDF失败", e);
            return null;
        }

        // The storage service receives the display name and the finished temp file's path, and the
        // local path is kept in the returned object's remark.
        FileObject fileObj = storageService.save(fileName, filePath);
        fileObj.setRemark(filePath);
        // fileId must be set before updateSelective so that the update carries the new file id to
        // the document row.
        document.setFileId(fileObj.getFileId());

        // 更新文件ID字段
        documentService.updateSelective(document);
        return fileObj;
    }

    private FileObject saveFileNew(Document document, String fileName, String htmlStr) {
        String filePath = "";
        try {
            filePath = new StringBuilder(ResourceUtils.getFile(tempDoc).getAbsolutePath()).append(File.separator)
                    .append(document.getId()).append(".pdf").toString();
        } catch (FileNotFoundException e1) {
            log.error("路径获取失败！");
        }
        try {
            // Same steps as saveFile, except that the page is rendered with generatePlusNew.
            PdfGenerator.generatePlusNew(htmlStr, new FileOutputStream(filePath));
        } catch (IOException | DocumentException e) {
            log.error("HTML转PDF失败", e);
            return null;
        }

        FileObject fileObj = storageService.save(fileName, filePath);
        fileObj.setRemark(filePath);
        document.setFileId(fileObj.getFileId());

        // 更新文件ID字段
        documentService.updateSelective(document);
        return fileObj;
    }

    private String addStartAndEndHtmlStr(String htmlStr) {
        // Fixed XHTML head: it resets paragraph margins and maps ql-indent-1 to 4 onto 3em steps
        // of left padding, so level 3 gives 9em. It maps the ql-align-* classes onto text
        // alignment and sets the body font to SimSun.
        String sbStart = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\r\n"
                + "<html lang=\"en\" xmlns=\"http://www.w3.org/1999/xhtml\">\r\n" + "  \r\n" + "  <head>\r\n"
                + "    <meta charset=\"UTF-8\"/>\r\n"
                + "    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no, width=device-width\"/>\r\n"
                + "    <style>\r\n" + "    p {\r\n" + "        margin: 0;\r\n" + "        padding: 0;\r\n"
                + "    }\r\n" + "    .ql-indent-1 {\r\n" + "      padding-left: 3em;\r\n" + "    }\r\n"
                + "    .ql-indent-2 {\r\n" + "      padding-left: 6em;\r\n" + "    }\r\n"
                + "    .ql-indent-3 {\r\n" + "      padding-left: 9em;\r\n" + "    }\r\n" + "    .ql-indent-4{\r\n"
                + "      padding-left: 12em;\r\n" + "    }\r\n" + "    .ql-align-center {\r\n"
                + "      text-align: center;\r\n" + "    }\r\n" + "    .ql-align-justify {\r\n"
                + "      text-align: justify;\r\n" + "    }\r\n" + "    .ql-align-right {\r\n"
                + "      text-align: right;\r\n" + "    }\r\n" + "    strong {\r\n" + "        font-weight: 700;\r\n"
                + "    }\r\n" + "    </style>\r\n" + "  </head>\r\n" + "\r\n"
                + "  <body style = \"font-family: SimSun;\">\r\n" + "    <div>";
        String sbEnd = "</div>\r\n" + "  </body>\r\n" + "</html>";

        // The content goes in as-is inside the single div, and null content becomes the text null.
        return new StringBuilder(sbStart).append(htmlStr).append(sbEnd).toString();
    }

}
