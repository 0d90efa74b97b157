// Replaces com.spire.doc.Document (Spire.Doc for Java): loading a Word (DOCX) document from a stream and
// saving it to a stream as PDF, done with Apache POI and the XWPF-to-PDF converter.
package com.spire.doc;

import fr.opensagres.poi.xwpf.converter.pdf.PdfConverter;
import fr.opensagres.poi.xwpf.converter.pdf.PdfOptions;

import java.io.InputStream;
import java.io.OutputStream;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

/** A Word document. */
public class Document {

    private XWPFDocument document;

    public Document() {
    }

    /** Loads a DOCX document (Auto and Docx both read OOXML Word). */
    public void loadFromStream(InputStream stream, FileFormat format) throws Exception {
        if (format == FileFormat.PDF) {
            throw new UnsupportedOperationException("Loading PDF is not supported");
        }
        this.document = new XWPFDocument(stream);
    }

    /** Writes the loaded document to the stream as PDF or DOCX. */
    public void saveToStream(OutputStream stream, FileFormat format) throws Exception {
        if (document == null) {
            throw new IllegalStateException("No document loaded");
        }
        if (format == FileFormat.PDF) {
            PdfConverter.getInstance().convert(document, stream, PdfOptions.create());
        } else {
            document.write(stream);
        }
    }
}
