/*
 * Serializable Lombok wrapper holding one MediationAgreementDTO under textInfos; it is null until
 * set.
 */
package com.dravivan.odr.referee.dto.responsedto.ocr;

import java.io.Serializable;

import lombok.Data;

@Data
public class CalcResultTjxysResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private MediationAgreementDTO textInfos;
}
