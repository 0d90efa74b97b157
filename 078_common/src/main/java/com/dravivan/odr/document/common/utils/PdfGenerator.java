/*
 * Turns an HTML string into a PDF written to a caller's stream, using ITextRenderer with whichever
 * listed CJK font files exist on the host. Callers build the page from getHtmlHead, their own body
 * markup and getHtmlEnd; the head sets the body font-family to FONT_NAME. generatePlus first
 * injects a paged-media style that prints signature labels in the page footer. Both public entry
 * points then go through generate, which renders with a new renderer and closes the stream.
 * addCjkFonts is also used by the pooled renderer factory.
 */
package com.dravivan.odr.document.common.utils;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.BaseFont;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import org.xhtmlrenderer.pdf.ITextRenderer;

/**
 * HTML 转 PDF
 */
public class PdfGenerator {

    /**
     * 中文字体族名；字体文件取 CJK_FONT_FILES 中本机存在的
     */
    private static final String FONT_NAME = "SimSun, WenQuanYi Zen Hei, Noto Sans CJK SC";

    /**
     * 常见的中文字体文件（Debian 的 fonts-wqy-zenhei、fonts-noto-cjk 等）
     */
    public static final String[] CJK_FONT_FILES = {"/usr/share/fonts/truetype/wqy/wqy-zenhei.ttc",
            "/usr/share/fonts/truetype/wqy/wqy-microhei.ttc", "/usr/share/fonts/opentype/noto/NotoSansCJK-Regular.ttc",
            "/usr/share/fonts/truetype/arphic/uming.ttc", "C:/Windows/Fonts/simsun.ttc"};

    /**
     * 页脚签名栏，与 PDFBuilder 的签名标识一致
     */
    private static final String SIGN_FOOTER = "@page { @bottom-left { content: \"【申请人签名】：\"; font-size: 8px; }"
            + " @bottom-center { content: \"【被申请人签名】：\"; font-size: 8px; }"
            + " @bottom-right { content: \"【其他参加人签名】：\"; font-size: 8px; } }";

    /**
     * Opening markup up to <body>: it declares UTF-8, adds a body font-family rule and ends with
     * </head>, which generatePlus needs to find.
     */
    public static String getHtmlHead() {
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"/><style>body { font-family: " + FONT_NAME
                + "; }</style></head><body>";
    }

    /**
     * Closing tags that match getHtmlHead.
     */
    public static String getHtmlEnd() {
        return "</body></html>";
    }

    /**
     * 生成带签名栏页脚的 PDF，写完后关闭输出流
     */
    public static void generatePlus(String html, OutputStream out) throws IOException, DocumentException {
        // Only the first </head> gets the footer style, which puts three signature labels in 8px
        // type at the bottom left, centre and right of each page. If the HTML has no </head>,
        // replaceFirst changes nothing and the PDF has no footer. The pattern contains no regex
        // special characters, and SIGN_FOOTER has no $ or backslash, so the replacement goes in
        // literally.
        generate(html.replaceFirst("</head>", "<style>" + SIGN_FOOTER + "</style></head>"), out);
    }

    /**
     * 生成不带签名栏的 PDF，写完后关闭输出流
     */
    public static void generatePlusNew(String html, OutputStream out) throws IOException, DocumentException {
        // Same rendering path with the HTML left untouched, so no footer is added.
        generate(html, out);
    }

    /**
     * 给渲染器加上本机存在的中文字体
     */
    public static void addCjkFonts(ITextRenderer renderer) throws IOException, DocumentException {
        // Each path that exists as a regular file is registered and missing ones are skipped
        // without error, so a host with none of them gets no extra font. IDENTITY_H with EMBEDDED
        // registers the font for Unicode text and embeds it in the PDF.
        for (String file : CJK_FONT_FILES) {
            if (new File(file).isFile()) {
                renderer.getFontResolver().addFont(file, BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
            }
        }
    }

    /**
     * The steps must run in this order: load the document, lay it out, then write the PDF.
     */
    private static void generate(String html, OutputStream out) throws IOException, DocumentException {
        try {
            // A new renderer per call, so the fonts are registered again on every call.
            ITextRenderer renderer = new ITextRenderer();
            addCjkFonts(renderer);
            renderer.setDocumentFromString(html);
            renderer.layout();
            renderer.createPDF(out);
        } finally {
            // The stream is closed even when rendering throws, so callers must not write to it
            // afterwards, and part of a PDF may already have been written.
            out.close();
        }
    }
}
