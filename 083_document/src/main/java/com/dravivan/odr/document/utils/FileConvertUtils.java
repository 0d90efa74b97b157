/*
 * Converts between document formats: HTML strings become PDF bytes through a pooled Flying Saucer
 * ITextRenderer, and PDF bytes become one image per page through PDFBox.
 */
package com.dravivan.odr.document.utils;

import com.dravivan.odr.document.factory.ITextRendererObjectFactory;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.xhtmlrenderer.pdf.ITextRenderer;

/**
 * @description: 文件转换工具类
 */
public class FileConvertUtils {

	/**
	 * 将html字符串转pdf
	 */
	public static ByteArrayOutputStream convertHtmlToPdf(String html) throws Exception {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		ITextRenderer iTextRenderer = null;
		try {
			// The renderer is borrowed from a shared pool and, once borrowed, is returned in
			// finally even when layout or PDF creation fails. The document must be set and laid
			// out before createPDF.
			iTextRenderer = ITextRendererObjectFactory.getObjectPool().borrowObject();
			iTextRenderer.setDocumentFromString(html);
			iTextRenderer.layout();
			iTextRenderer.createPDF(outStream);
			return outStream;
		} finally {
			// Closing a ByteArrayOutputStream has no effect, so the returned stream still holds
			// the PDF bytes.
			if (outStream != null)
				outStream.close();
			if (iTextRenderer != null)
				ITextRendererObjectFactory.getObjectPool().returnObject(iTextRenderer);
		}
	}
	
	/**
	 * 将html字符串转docx
	 */
	public static void convertHtmlToDocx() {
		
	}
	
	/**
	 * 将docx转html字符串
	 */
	public static void convertDocxToHtml() {
		
	}
	
	/**
	 * 将docx转pdf
	 */
	public static void convertDocxToPdf() {
		
	}
	
	/**
	 * 将pdf转图片
	 */
	public static List<BufferedImage> convertPdfToImage(byte[] files) throws InvalidPasswordException, IOException {
		PDDocument doc = PDDocument.load(files);
		try {
			PDFRenderer renderer = new PDFRenderer(doc);
			int pageCount = doc.getNumberOfPages();
			BufferedImage imgBuf;
			List<BufferedImage> imgBufs = Lists.newArrayList();
			for (int i = 0; i < pageCount; i++) {
				// Each page is rendered at 200 DPI and stored at its page index, so list order
				// matches page order. The document is closed in finally, either after all pages
				// are rendered or on the first failure.
				imgBuf = renderer.renderImageWithDPI(i, 200);
				imgBufs.add(i, imgBuf);
			}
			return imgBufs;
		} finally {
			doc.close();
		}
	}
}
