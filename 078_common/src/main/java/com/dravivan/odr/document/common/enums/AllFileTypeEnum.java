/*
 * Lists accepted file extensions as enum constants, each holding its lowercase extension text,
 * identical to the constant name, returned by getName.
 */
package com.dravivan.odr.document.common.enums;

public enum AllFileTypeEnum {
    txt("txt"),
    rtf("rtf"),
    doc("doc"),
    docx("docx"),
    wps("wps"),
    pdf("pdf"),
    jpg("jpg"),
    png("png"),
    bmp("bmp"),
    tif("tif"),
    tiff("tiff"),
    xls("xls"),
    xlsx("xlsx");

    private String name;

    AllFileTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
