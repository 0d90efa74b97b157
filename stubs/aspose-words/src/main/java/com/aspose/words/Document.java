// Replaces com.aspose.words.Document (Aspose.Words for Java): opening a DOCX from a path or a
// stream and saving it as PDF (save format 40), done with Apache POI and the XWPF-to-PDF converter.
package com.aspose.words;

import fr.opensagres.poi.xwpf.converter.pdf.PdfConverter;
import fr.opensagres.poi.xwpf.converter.pdf.PdfOptions;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

/**
 * A Word (DOCX) document.
 */
public class Document {

    /** Save format number of PDF. */
    public static final int SAVE_FORMAT_PDF = 40;

    private final XWPFDocument document;

    public Document(String fileName) throws Exception {
        try (InputStream in = new FileInputStream(fileName)) {
            this.document = new XWPFDocument(in);
        }
    }

    public Document(InputStream stream) throws Exception {
        this.document = new XWPFDocument(stream);
    }

    /**
     * Writes the document to the stream in the given format; only PDF (40) is supported.
     */
    public void save(OutputStream stream, int saveFormat) throws Exception {
        if (saveFormat != SAVE_FORMAT_PDF) {
            throw new UnsupportedOperationException("Only PDF (40) output is supported, not " + saveFormat);
        }
        PdfConverter.getInstance().convert(document, stream, PdfOptions.create());
    }
}
