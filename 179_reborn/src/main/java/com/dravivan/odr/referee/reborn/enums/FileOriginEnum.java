/*
 * Where an uploaded file came from (a PC, a mini program or a QR code scan), each with a Chinese
 * label.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum FileOriginEnum {

    PC("电脑上传"),
    WECHAT("小程序上传"),
    QRCODE("二维码上传"),
    ;

    private final String name;

    FileOriginEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
