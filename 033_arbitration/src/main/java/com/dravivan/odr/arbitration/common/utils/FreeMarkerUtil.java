/*
 * Renders a Word document in two stages. A FreeMarker .ftl template filled with dataMap is written
 * as XML to tempFilePath, and XmlToDocxUtil then combines that XML with the same-named .docx
 * template to produce finalFilePath. The template directory comes from the
 * referee.document.docxAndFtl property, which Spring injects through an instance setter into a
 * static field, so the static method needs the component to exist first.
 */
package com.dravivan.odr.arbitration.common.utils;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.ResourceUtils;

@Component
public class FreeMarkerUtil {

    private static final Logger log = LoggerFactory.getLogger(FreeMarkerUtil.class);

    private static String docxAndFtl;

    @Value("${referee.document.docxAndFtl}")
    public void setDocxAndFtl(String docxAndFtl) {
        FreeMarkerUtil.docxAndFtl = docxAndFtl;
    }

    public static boolean outDocumentFile(String tempFilePath, String finalFilePath, String tempFileName, Map<String, Object> dataMap){
        try {
            //创建配置实例
            Configuration configuration = new Configuration();
            //设置编码
            configuration.setDefaultEncoding("utf-8");
            // Both paths come from docxAndFtl; for tempFileName "award", award.ftl is loaded from
            // that directory and award.docx is taken from that directory too.
            String fileDirectory = ResourceUtils.getFile(docxAndFtl).getAbsolutePath();
            String docxTemplate = ResourceUtils.getFile(docxAndFtl+ File.separator+tempFileName+".docx").getAbsolutePath();

            //ftl模板文件
            configuration.setDirectoryForTemplateLoading(new File(fileDirectory));

            //获取模板
            Template template = configuration.getTemplate(tempFileName+".ftl");

          //输出xml文件流
            FileOutputStream fos = new FileOutputStream(new File(tempFilePath));
            Writer out = new BufferedWriter(new OutputStreamWriter(fos,"utf-8"),10240);
            //生成xml文件
            template.process(dataMap,out);
            // Closing flushes the 10240-char buffer, and it must happen before the conversion step
            // reads tempFilePath, or the XML may be incomplete.
            if(null != out){
                out.close();
            }


            //将xml转docx
            XmlToDocxUtil docx = new XmlToDocxUtil();
            docx.outDocx(new File(tempFilePath), docxTemplate, finalFilePath);

        }catch(Exception e){
            e.printStackTrace();
            log.error("outDocumentFile 生成文档失败!, 使用的模板名是: {}", tempFileName, e);
            return false;
        }
        log.info("outDocumentFile 生成文档成功!, 使用的模板名是: {}", tempFileName);
        return true;
    }
}
