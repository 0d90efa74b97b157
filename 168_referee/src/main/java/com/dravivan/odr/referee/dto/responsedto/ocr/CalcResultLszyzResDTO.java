/*
 * Serializable Lombok wrapper holding one LszyzDTO under textInfos; it is null until set.
 */
package com.dravivan.odr.referee.dto.responsedto.ocr;

import java.io.Serializable;

import lombok.Data;

@Data
public class CalcResultLszyzResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private LszyzDTO textInfos;

}
