// Replaces com.aspose.words.License (Aspose.Words for Java): only setLicense(InputStream).
package com.aspose.words;

import java.io.IOException;
import java.io.InputStream;

/**
 * Takes the licence file the caller loads. Without one (null or empty stream) it refuses, as the
 * library it replaces does, so callers that check the licence keep failing without it. It does not
 * read or judge the file's content.
 */
public class License {

    private boolean set;

    public void setLicense(InputStream stream) throws Exception {
        if (stream == null) {
            throw new IllegalStateException("No licence file given");
        }
        try (InputStream in = stream) {
            if (in.read() < 0) {
                throw new IllegalStateException("Empty licence file");
            }
        } catch (IOException e) {
            throw new IllegalStateException("Licence file cannot be read", e);
        }
        set = true;
    }

    public boolean isLicensed() {
        return set;
    }
}
