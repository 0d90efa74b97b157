/*
 * Renders a FreeMarker .ftl template with a data map into a temporary file, then hands that file,
 * together with a .docx template of the same name, to XmlToDocxUtil to produce the final document.
 * Both export methods read templates from the directory held in the static docxAndFtl field.
 * Spring fills that field through the instance setter, so the component must be created before
 * either static method is called. The setter also seeds that directory with templates bundled on
 * the classpath.
 */
package com.dravivan.odr.document.common.utils;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.stereotype.Component;
import org.springframework.util.ResourceUtils;

/**
 * freeMarker生成文档
 */
@Component
public class FreeMarkerUtil {
    private static final Logger log = LoggerFactory.getLogger(FreeMarkerUtil.class);

    /**
     * Template directory shared by every call, and null until setDocxAndFtl runs. For a template
     * name T, the directory needs both T.ftl and T.docx.
     */
    private static String docxAndFtl;

    /**
     * 导出文档
     *
     * @param tempFilePath   缓存文件路径
     * @param finalFilePath  文件路径
     * @param tempFileName   模板名称
     * @param dataMap        数据
     */
    public static boolean outDocumentFile(String tempFilePath, String finalFilePath, String tempFileName,
                                          Map<String, Object> dataMap) {
        try{
            Configuration configuration = new Configuration();
            configuration.setDefaultEncoding("utf-8");
            // ResourceUtils.getFile accepts a plain path as well as a classpath: or file:
            // location. For the name "contract", the two lookups give the directory itself and
            // <dir>/contract.docx.
            String fileDirectory = ResourceUtils.getFile( docxAndFtl).getAbsolutePath();
            String docxTemplate = ResourceUtils.getFile( docxAndFtl + File.separator + tempFileName + ".docx").getAbsolutePath();
            configuration.setDirectoryForTemplateLoading(new File(fileDirectory));
            Template template = configuration.getTemplate(tempFileName + ".ftl");
            // FileOutputStream truncates any existing file at tempFilePath, so the rendered text
            // replaces whatever an earlier call left there.
            FileOutputStream fos = new FileOutputStream(new File(tempFilePath));
            Writer out = new BufferedWriter(new OutputStreamWriter(fos, "utf-8"), 10240);
            template.process(dataMap, out);
            if (out != null) {
                // Closing flushes the 10240-char buffer. outDocx below reads the temporary file,
                // so the close has to come first, or that file may be incomplete.
                out.close();
            }

            XmlToDocxUtil docx = new XmlToDocxUtil();
            docx.outDocx(new File(tempFilePath), docxTemplate, finalFilePath);
        }catch (Exception e){
            e.printStackTrace();
            log.error("outDocumentFile 生成文档失败!, 使用的模板名是: {}", tempFileName, e);
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "生成文档失败!, 使用的模板名是: " + tempFileName);
        }
        log.info("outDocumentFile 生成文档成功!, 使用的模板名是: {}", tempFileName);
        return true;
    }
    /**
     * 导出文档，模板按 JavaBean 属性取值（数据里可以放 DTO 对象）
     *
     * @param tempFilePath   缓存文件路径
     * @param finalFilePath  文件路径
     * @param tempFileName   模板名称
     * @param dataMap        数据
     */
    public static boolean outDocumentFile2(String tempFilePath, String finalFilePath, String tempFileName,
                                           Map<String, Object> dataMap) {
        // try-with-resources closes the writer before the second block starts, so the temporary
        // file is fully written before it is converted.
        try (Writer out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tempFilePath), "utf-8"), 10240)) {
            // VERSION_2_3_32 sets FreeMarker's incompatible-improvements level, which governs its
            // defaults, including how Java objects in dataMap are wrapped.
            Configuration configuration = new Configuration(Configuration.VERSION_2_3_32);
            configuration.setDefaultEncoding("utf-8");
            configuration.setDirectoryForTemplateLoading(ResourceUtils.getFile(docxAndFtl));
            configuration.getTemplate(tempFileName + ".ftl").process(dataMap, out);
        } catch (Exception e) {
            log.error("outDocumentFile2 生成文档失败!, 使用的模板名是: {}", tempFileName, e);
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "生成文档失败!, 使用的模板名是: " + tempFileName);
        }
        // Rendering and conversion are caught separately, so the conversion step only starts after
        // the temporary file has been rendered and closed.
        try {
            String docxTemplate = ResourceUtils.getFile(docxAndFtl + File.separator + tempFileName + ".docx").getAbsolutePath();
            new XmlToDocxUtil().outDocx(new File(tempFilePath), docxTemplate, finalFilePath);
        } catch (Exception e) {
            log.error("outDocumentFile2 生成文档失败!, 使用的模板名是: {}", tempFileName, e);
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "生成文档失败!, 使用的模板名是: " + tempFileName);
        }
        log.info("outDocumentFile2 生成文档成功!, 使用的模板名是: {}", tempFileName);
        return true;
    }

    /**
     * Spring calls this instance setter to fill the static field, so outDocumentFile only sees the
     * configured directory after the component has been created. The templates shipped under
     * docxAndFtl/ in the jar are copied into that directory, each one only where it is missing.
     */
    @Value("${document.docxAndFtl}")
    public void setDocxAndFtl(String docxAndFtl) throws IOException {
        FreeMarkerUtil.docxAndFtl = docxAndFtl;
        new File(docxAndFtl).mkdirs();
        for (Resource resource : new PathMatchingResourcePatternResolver().getResources("classpath:docxAndFtl/*")) {
            File file = new File(docxAndFtl, resource.getFilename());
            // Files.copy without REPLACE_EXISTING fails when the target exists. This check avoids
            // that failure and leaves any file already in the directory untouched.
            if (!file.exists()) {
                Files.copy(resource.getInputStream(), file.toPath());
            }
        }
    }
}
