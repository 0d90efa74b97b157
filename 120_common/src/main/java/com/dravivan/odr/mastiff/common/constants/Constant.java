/*
 * Holds gateway path prefixes, each a compile-time constant built from literal pieces.
 */
package com.dravivan.odr.mastiff.common.constants;

public class Constant {

    public static final String URL_PREFIX = "/basicGateway";

    public static final String PREVIEW_URL_PREFIX = "/basicGateway" + "/file" + "/previewImg" + "/";

    public static final String DOWNLOAD_URL_PREFIX = "/basicGateway" + "/file" + "/download" + "/";

    /**
     * Evaluates to basicGateway/file/download/, the same text as the download prefix but without
     * its leading slash.
     */
    public static final String OCR_FILE = "basicGateway"+ "/file"+"/download"+"/";

}
