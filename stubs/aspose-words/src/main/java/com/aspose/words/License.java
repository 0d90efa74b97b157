// Replaces com.aspose.words.License (Aspose.Words for Java): only setLicense(InputStream).
package com.aspose.words;

import java.io.InputStream;

/**
 * Stand-in for the licence check of a library that no registry serves. It can verify no licence,
 * so it always refuses, and callers that check the licence keep failing, as without a valid one.
 */
public class License {

    public void setLicense(InputStream stream) throws Exception {
        if (stream != null) {
            stream.close();
        }
        throw new IllegalStateException("No licence can be verified by this stand-in");
    }
}
