/*
 * Renders a FreeMarker template, given as a string, against a data map and returns the output as
 * text, using one shared configuration.
 */
package com.dravivan.odr.document.utils;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

/**
 * 文书模板内容渲染（FreeMarker 语法）
 */
public class FileTemplateUtils {

    /**
     * Shared by all calls and written only in the static block below.
     */
    private static final Configuration CONFIGURATION = new Configuration(Configuration.VERSION_2_3_32);

    static {
        CONFIGURATION.setDefaultEncoding("utf-8");
    }

    /**
     * 用数据渲染模板内容，返回渲染结果
     */
    public static String contentTmpRender(Map<String, Object> dataMap, String contentTmp)
            throws IOException, TemplateException {
        // The template is compiled again on every call under the fixed name "content", which
        // appears in template error messages.
        Template template = new Template("content", contentTmp, CONFIGURATION);
        StringWriter writer = new StringWriter();
        template.process(dataMap, writer);
        return writer.toString();
    }
}
