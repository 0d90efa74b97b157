/*
 * Serializable Lombok request of three Strings: a big category, a middle category and a sign.
 */
package com.dravivan.odr.referee.dto.thirdparty;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReceiveDocumentReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryBig;

    private String categoryMiddle;

    private String sign;

}
