// Replaces com.spire.doc.FileFormat (Spire.Doc for Java): the document formats the gateway names.
package com.spire.doc;

/** Document file formats: Auto (detect on load), Docx and PDF. */
public enum FileFormat {
    Auto,
    Docx,
    PDF
}
