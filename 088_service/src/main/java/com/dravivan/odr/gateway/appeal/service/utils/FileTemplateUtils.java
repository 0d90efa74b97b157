/*
 * Renders FreeMarker templates into strings: contentTmpRender takes the template source as a
 * string, while docTmpRender reads it from a file under doc/ on the classpath. Each call builds
 * its own Configuration and StringTemplateLoader, so no template state is kept between calls.
 * contentTmpRender lets template and I/O errors reach the caller, while docTmpRender catches them
 * and returns an empty string.
 */
package com.dravivan.odr.gateway.appeal.service.utils;

import freemarker.cache.StringTemplateLoader;
import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

/**
 * @描述：模版替换工具类
 */
public class FileTemplateUtils {

    private static final Logger log = LoggerFactory.getLogger(FileTemplateUtils.class);

    private static final String ENCODING = "uft8";
    /**
     * Fixed name under which contentTmpRender registers its template; it cannot clash across calls
     * because each call has its own loader.
     */
    private static final String TEMPNAME = "tempName";

    /**
     * 内容渲染
     *
     * @param dataMap
     * @param contentTmp
     * @return
     * @throws TemplateException
     * @throws IOException
     */
    public static String contentTmpRender(Map<String, Object> dataMap, String contentTmp) throws TemplateException, IOException {
        // The content string is stored under TEMPNAME in a fresh loader and fetched back by that
        // name. For example, "Hello ${name}" with dataMap {name: "Li"} renders as "Hello Li". A
        // missing key makes FreeMarker throw, and the exception reaches the caller.
        Configuration configuration = new Configuration(Configuration.VERSION_2_3_26);
        configuration.setEncoding(Locale.CHINA, ENCODING);
        //创建模版加载器
        StringTemplateLoader stringLoader = new StringTemplateLoader();
        stringLoader.putTemplate(TEMPNAME, contentTmp);
        configuration.setTemplateLoader(stringLoader);
        StringWriter writer = new StringWriter();
        try {
            Template template = configuration.getTemplate(TEMPNAME, ENCODING);
            template.process(dataMap, writer);
            writer.flush();
            return writer.toString();
        } finally {
            // Runs even when processing throws; closing a StringWriter has no effect, so the
            // returned string is unaffected.
            writer.close();
        }
    }

    /**
     * 文档转换
     *
     * @param dataMap
     * @param docTmp
     * @return
     */
    public static String docTmpRender(Map<String, Object> dataMap, String docTmp) {
        Configuration cfg = new Configuration();
        cfg.setDefaultEncoding("utf-8");
        Resource resource = new ClassPathResource("doc/" + docTmp);
        try (StringWriter writer = new StringWriter()) {
            // No charset is passed to InputStreamReader, so the file is decoded with the platform
            // default charset.
            try (InputStream is = resource.getInputStream()) {
                try (InputStreamReader isr = new InputStreamReader(is)) {
                    try (BufferedReader br = new BufferedReader(isr)) {
                        StringBuilder docTmpSb = new StringBuilder();
                        String line = "";
                        // Each line is rejoined with "\n", so CRLF endings become LF and a final
                        // newline is always added.
                        while ((line = br.readLine()) != null) {
                            docTmpSb.append(line).append("\n");
                        }
                        StringTemplateLoader stringLoader = new StringTemplateLoader();
                        stringLoader.putTemplate(docTmp, docTmpSb.toString());
                        cfg.setTemplateLoader(stringLoader);
                        // The template is registered and fetched under its file name, docTmp.
                        Template tpl = cfg.getTemplate(docTmp);
                        tpl.process(dataMap, writer);
                        writer.flush();
                        log.info("docTmpRender finish:{}", FileTemplateUtils.class.getClassLoader().getResource("doc").getFile());
                        return writer.toString();
                    }
                }
            }
        } catch (Exception e) {
            log.info("docTmpRender exception:{}", e.toString());
            e.printStackTrace();
        }
        // Reached only after an exception has been logged and printed, so callers cannot tell a
        // failure from a template that renders to nothing.
        return "";
    }


}
