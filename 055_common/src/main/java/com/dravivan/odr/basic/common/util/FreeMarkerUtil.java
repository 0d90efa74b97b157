/*
 * Generates a .docx in two stages. The FreeMarker .ftl template in the classpath folder
 * tpl_document is filled from dataMap into an intermediate file at tempFilePath. XmlToDocxUtil
 * then merges that file with the .docx template of the same name into finalFilePath. Any exception
 * is logged and passed to AssertUtils with ILLEGAL_PARAMETER and the template name, and the method
 * returns true whenever it completes normally.
 */
package com.dravivan.odr.basic.common.util;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.ResourceUtils;

@Component
public class FreeMarkerUtil {

    private static final Logger log = LoggerFactory.getLogger(FreeMarkerUtil.class);

    /**
     * @param tempFilePath  模板渲染后的中间文件路径
     * @param finalFilePath 生成的docx文件路径
     * @param tempFileName  模板名（.ftl 与 .docx 同名）
     * @param dataMap       模板数据
     */

    public static boolean outDocumentFile(String tempFilePath, String finalFilePath, String tempFileName, Map<String, Object> dataMap) {
        String docxAndFtl = "classpath:tpl_document";
        try {
            Configuration configuration = new Configuration();
            configuration.setDefaultEncoding("utf-8");

            // 获取模板路径
            String fileDirectory = ResourceUtils.getFile(docxAndFtl).getAbsolutePath();
            String docxTemplate = ResourceUtils.getFile(docxAndFtl + File.separator + tempFileName + ".docx").getAbsolutePath();
            configuration.setDirectoryForTemplateLoading(new File(fileDirectory));
            // 获取模板名称
            Template template = configuration.getTemplate(tempFileName + ".ftl");
            log.info("zli test outDocumentFile {}", template.getName());

            // 保存文件位置
            FileOutputStream fos = new FileOutputStream(new File(tempFilePath));
            Writer out = new BufferedWriter(new OutputStreamWriter(fos, StandardCharsets.UTF_8), 10240);
            template.process(dataMap, out);

            // The writer is closed, which flushes its 10 KB buffer, before outDocx reads
            // tempFilePath; without this the intermediate file could be cut short.
            if (out != null) {
                out.close();
            }

            XmlToDocxUtil docx = new XmlToDocxUtil();
            docx.outDocx(new File(tempFilePath), docxTemplate, finalFilePath);
        } catch (Exception e) {
            e.printStackTrace();
            log.error("outDocumentFile 生成文档失败!, 使用的模板名是: {}", tempFileName, e);
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "生成文档失败!, 使用的模板名是: " + tempFileName);
        }
        log.info("outDocumentFile 生成文档成功!, 使用的模板名是: {}", tempFileName);
        return true;
    }
}
