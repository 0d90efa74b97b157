/*
 * Fills a .docx template from the classpath by swapping placeholder runs for values, and returns
 * the result as bytes. docxRender loads the template and passes header, footer, body and table
 * paragraphs through the shared changeParagraphText, then blanks any placeholders still left and
 * writes the document out. A paragraph, table or cell is searched only when its text contains "$".
 * A placeholder is matched only when one run's whole text equals a map key. A placeholder split
 * across runs is therefore not filled, and is cleared only if a single run holds both "${" and
 * "}".
 */
package com.dravivan.odr.gateway.appeal.service.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.poi.util.Units;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFFooter;
import org.apache.poi.xwpf.usermodel.XWPFHeader;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

/**
 * @description: word处理类
 */
public class DocxTemplateUtils {

	private static final Logger log = LoggerFactory.getLogger(DocxTemplateUtils.class);

	/**
	 * docx渲染
	 *
	 * @param data
	 * @param newLineData
	 * @param docTmp
	 * @return
	 */
	public static byte[] docxRender(Map<String, Object> data, Map<String, Integer> newLineData, String docTmp) {
		// Clearing must run after all replacement steps; run earlier, it would blank placeholders
		// before their values were written.
		try (ByteArrayOutputStream fileBuffer = new ByteArrayOutputStream()) {
			// Templates are read from the doc/ folder on the classpath, under the name passed as
			// docTmp.
			Resource resource = new ClassPathResource("doc/" + docTmp);
			XWPFDocument document = new XWPFDocument(resource.getInputStream());
			//更改页眉
			changeHeaderText(document, data);
			//更改页脚
			changeFooterText(document, data);
			//更改正文
			changeText(document, data, newLineData);
			//更改表格文本
			changeTableText(document, data, newLineData);
			//清除未替换的占位符
			clearParagraphMark(document);
			//修改结束
			document.write(fileBuffer);
			return fileBuffer.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only when loading, filling or writing throws; the stack trace is printed and
		// callers get null instead of bytes, so they must check for it.
		return null;
	}

	/**
	 * 更改页眉
	 *
	 * @param document
	 * @param textMap
	 */
	private static void changeHeaderText(XWPFDocument document, Map<String, Object> textMap) {
		List<XWPFHeader> headers = document.getHeaderList();
		for (XWPFHeader header : headers) {
			// Headers and footers get no break map, so only body and table runs can receive
			// padding breaks.
			changeParagraphText(header.getParagraphs(), textMap, null);
		}
	}

	/**
	 * 更改页脚
	 *
	 * @param document
	 * @param textMap
	 */
	private static void changeFooterText(XWPFDocument document, Map<String, Object> textMap) {
		List<XWPFFooter> footers = document.getFooterList();
		for (XWPFFooter footer : footers) {
			changeParagraphText(footer.getParagraphs(), textMap, null);
		}
	}

	/**
	 * 更改正文
	 *
	 * @param document
	 * @param textMap
	 * @param newLineMap
	 */
	private static void changeText(XWPFDocument document, Map<String, Object> textMap, Map<String, Integer> newLineMap) {
		changeParagraphText(document.getParagraphs(), textMap, newLineMap);
	}

	/**
	 * A cheap pre-filter: any "$" in the text, not only a full placeholder, lets the caller go on
	 * to inspect runs.
	 */
	private static boolean checkText(String text) {
		boolean check = false;
		if (text.contains("$")) {
			check = true;
		}
		return check;
	}

	/**
	 * 替换paragraph里面的文字
	 *
	 * @param paragraphs
	 * @param textMap
	 */
	private static void changeParagraphText(List<XWPFParagraph> paragraphs, Map<String, Object> textMap, Map<String, Integer> newLineMap) {
		for (XWPFParagraph paragraph : paragraphs) {
			String text = paragraph.getText();
			// Paragraph text joins all its runs, so this can pass even when no single run equals a
			// key.
			if (checkText(text)) {
				List<XWPFRun> runs = paragraph.getRuns();
				for (XWPFRun run : runs) {
					log.info("run:{}, text:{}", run.toString(), run.getText(0));
					// changeValue returns the value of a key contained in the run text, or "" when
					// none is; it is written only if the run text equals a key exactly.
					Object replacement = changeValue(run.toString(), textMap);
					String runText = run.toString();
					if (textMap.containsKey(runText)) {
						log.info("替换，run:{}, text:{}", runText, replacement == null ? "" : replacement.toString());
						// A null value is written as an empty string, which removes the
						// placeholder text from the run.
						run.setText(replacement == null ? "" : replacement.toString(), 0);
					}
					// The break count is looked up by runText, the placeholder text saved before
					// setText replaced the run. Breaks go after the filled value, for example 12
					// for ${content}; a zero or negative count adds none.
					if (newLineMap != null && newLineMap.containsKey(runText)) {
						for (int i = 0; i < newLineMap.get(runText); i++) {
							run.addBreak();
						}
					}
				}
			}
		}
	}

	/**
	 * 替换正文中的图片
	 *
	 * @param document
	 * @param textMap
	 * @throws Exception
	 */
	private static void changePic(XWPFDocument document, Map<String, Object> textMap) throws Exception {
		changeParagraphPicture(document.getParagraphs(), textMap);
	}

	/**
	 * 替换图片
	 *
	 * @param paragraphs
	 * @param textMap
	 * @throws Exception
	 */
	private static void changeParagraphPicture(List<XWPFParagraph> paragraphs, Map<String, Object> textMap) throws Exception {
		for (XWPFParagraph paragraph : paragraphs) {
			String text = paragraph.getText();
			if (checkText(text)) {
				List<XWPFRun> runs = paragraph.getRuns();
				for (XWPFRun run : runs) {
					Object replacement = changeValue(run.toString(), textMap);
					if (replacement instanceof String) {
						if (textMap.containsKey(run.toString())) {
							run.setText("", 0);
							try (FileInputStream picStream = new FileInputStream((String) replacement)) {
								run.addPicture(picStream, XWPFDocument.PICTURE_TYPE_PNG, (String) replacement, Units.toEMU(100), Units.toEMU(100));
							}
						}
					}
				}
			}
		}
	}

	/**
	 * 替换表格中文字
	 *
	 * @param document
	 * @param data
	 */
	private static void changeTableText(XWPFDocument document, Map<String, Object> data, Map<String, Integer> newLineMap) {
		// Only the body's tables are walked, and each cell's paragraphs go through the same
		// replacement with the break map; a table or cell without "$" is skipped.
		List<XWPFTable> tableList = document.getTables();
		for (int i = 0; i < tableList.size(); i++) {
			XWPFTable table = tableList.get(i);
			if (checkText(table.getText())) {
				List<XWPFTableRow> rows = table.getRows();
				eachTable(rows, data, newLineMap);
			}
		}
	}

	/**
	 * 替换表格中文字
	 *
	 * @param rows
	 * @param textMap
	 */
	private static void eachTable(List<XWPFTableRow> rows, Map<String, Object> textMap, Map<String, Integer> newLineMap) {
		for (XWPFTableRow row : rows) {
			List<XWPFTableCell> cells = row.getTableCells();
			for (XWPFTableCell cell : cells) {
				if (checkText(cell.getText())) {
					changeParagraphText(cell.getParagraphs(), textMap, newLineMap);
				}
			}
		}
	}

	/**
	 * 替换表格中图片
	 *
	 * @param document
	 * @param pic
	 * @throws Exception
	 */
	private static void changeTablePic(XWPFDocument document, Map<String, Object> pic) throws Exception {
		List<XWPFTable> tableList = document.getTables();
		for (int i = 0; i < tableList.size(); i++) {
			XWPFTable table = tableList.get(i);
			if (checkText(table.getText())) {
				List<XWPFTableRow> rows = table.getRows();
				eachTablePic(document, rows, pic);
			}
		}
	}

	/**
	 * 替换表格中图片
	 *
	 * @param document
	 * @param rows
	 * @param pic
	 * @throws Exception
	 */
	private static void eachTablePic(XWPFDocument document, List<XWPFTableRow> rows, Map<String, Object> pic) throws Exception {
		for (XWPFTableRow row : rows) {
			List<XWPFTableCell> cells = row.getTableCells();
			for (XWPFTableCell cell : cells) {
				if (checkText(cell.getText())) {
					changeParagraphPicture(cell.getParagraphs(), pic);
				}
			}
		}
	}

	/**
	 * 查找匹配更改
	 *
	 * @param value
	 * @param textMap
	 * @return
	 */
	private static Object changeValue(String value, Map<String, Object> textMap) {
		// Scans every entry and keeps the last key contained in value, so with overlapping keys
		// the winner depends on the map's iteration order. With no match it returns "" rather than
		// null.
		Set<Map.Entry<String, Object>> textSets = textMap.entrySet();
		Object result = "";
		for (Map.Entry<String, Object> textSet : textSets) {
			String key = textSet.getKey();
			if (value.contains(key)) {
				result = textSet.getValue();
			}
		}
		return result;
	}


	/**
	 * 去掉document中未被替换的字段
	 *
	 * @param document
	 */
	private static void clearParagraphMark(XWPFDocument document) {
		// Covers body, header, footer and table-cell paragraphs alike. For example, ${city} is
		// left unfilled when the area lookup returned no data, and is blanked here.
		clearParagraphMark(document.getParagraphs());
		document.getHeaderList().forEach(e -> clearParagraphMark(e.getParagraphs()));
		document.getFooterList().forEach(e -> clearParagraphMark(e.getParagraphs()));
		document.getTables().forEach(table -> {
			for (XWPFTableRow row : table.getRows()) {
				for (XWPFTableCell cell : row.getTableCells()) {
					clearParagraphMark(cell.getParagraphs());
				}
			}
		});
	}

	/**
	 * 将未被替换的占位符改为空白
	 *
	 * @param paragraphs
	 */
	private static void clearParagraphMark(List<XWPFParagraph> paragraphs) {
		for (XWPFParagraph paragraph : paragraphs) {
			String text = paragraph.getText();
			if (checkText(text)) {
				List<XWPFRun> runs = paragraph.getRuns();
				for (XWPFRun run : runs) {
					// A run counts as an unfilled placeholder when it holds both "${" and "}"; its
					// whole text, including any characters around the placeholder, becomes two
					// spaces.
					if (run.toString().contains("${") && run.toString().contains("}")) {
						run.setText("  ", 0);
					}
				}
			}
		}
	}
}
