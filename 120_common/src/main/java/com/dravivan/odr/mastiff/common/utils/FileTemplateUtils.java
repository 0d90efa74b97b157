/*
 * Renders FreeMarker templates into strings using a caller's data map: one method takes the
 * template text itself, the other loads a named template file from a doc directory under the
 * classpath root. Each call builds its own configuration, so calls share no template state.
 */
package com.dravivan.odr.mastiff.common.utils;

import freemarker.cache.StringTemplateLoader;
import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Locale;
import java.util.Map;

public class FileTemplateUtils {

	private static final String ENCODING = "uft8";

	private static final String TEMPNAME = "tempName";

	/**
	 * 文档内容处理
	 * @param dataMap
	 * @return
	 * @throws TemplateException
	 * @throws IOException
	 */
	public static String contentTmpRender(Map<String, Object> dataMap, String contentTmp)
			throws TemplateException, IOException {
		// 创建freemarker配置实例
		Configuration configuration = new Configuration(Configuration.VERSION_2_3_26);
		// 设置编码格式
		configuration.setEncoding(Locale.CHINA, ENCODING);
		StringTemplateLoader stringLoader = new StringTemplateLoader();
		// The text is registered under a fixed name so that getTemplate can fetch it by that name.
		stringLoader.putTemplate(TEMPNAME, contentTmp);
		configuration.setTemplateLoader(stringLoader);
		// 输出器
		StringWriter writer = new StringWriter();
		try {
			// 获取文件模板
			Template template = configuration.getTemplate(TEMPNAME, ENCODING);
			template.process(dataMap, writer);
			// 将输出流flush
			writer.flush();
			return writer.toString();
		} finally {
			writer.close();
		}
	}

	public static String docTmpRender(Map<String, Object> dataMap, String docTmp)
			throws TemplateException, IOException {
				// 输出器
				StringWriter writer = new StringWriter();
				try {
					// 创建freemarker配置实例
					Configuration cfg = new Configuration();
					cfg.setDefaultEncoding("utf-8");
					// Template names resolve inside the directory named doc under the context
					// class loader's root resource path.
					cfg.setDirectoryForTemplateLoading(
							new File(Thread.currentThread().getContextClassLoader().getResource("").getPath() + "doc"));
					// 获取文件模板
					Template template = cfg.getTemplate(docTmp);
					template.process(dataMap, writer);
					// 将输出流flush
					writer.flush();
					return writer.toString();
				} catch (Exception e) {
					e.printStackTrace();

				} finally {
					writer.close();
				}
		// Reached only when loading or rendering threw, because the exception is printed and
		// swallowed, so callers get an empty string instead of an error.
		return "";
		}
	
}
