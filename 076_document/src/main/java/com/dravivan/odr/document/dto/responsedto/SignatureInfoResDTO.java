/*
 * Bundles the outcome of a signature step: an error message, an optional meeting id, a list of
 * SignatureBizInfoDTO records and a list of SyntheticDocumentMqDTO items, carried together in one
 * serializable object.
 */
package com.dravivan.odr.document.dto.responsedto;

import com.dravivan.odr.document.dto.SignatureBizInfoDTO;
import com.dravivan.odr.document.dto.SyntheticDocumentMqDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SignatureInfoResDTO implements Serializable {
    /**
     * Explicit version keeps Java serialization compatible while fields are unchanged.
     */
    private static final long serialVersionUID = -1057959836990248318L;
    /**
     * 错误消息
     */
    private String errorMsg;
    private Long meetingId;
    private List<SignatureBizInfoDTO> signBizInfoLst;
    private List<SyntheticDocumentMqDTO> mqDtoList;

    /**
     * Leaves meetingId null; both lists are stored by reference, not copied.
     */
    public SignatureInfoResDTO(String errorMsg, List<SignatureBizInfoDTO> signBizInfoLst, List<SyntheticDocumentMqDTO> mqDtoList) {
        this.errorMsg = errorMsg;
        this.signBizInfoLst = signBizInfoLst;
        this.mqDtoList = mqDtoList;
    }

    /**
     * Same as the three-argument form but also sets meetingId; the Lombok no-args constructor
     * leaves every field null.
     */
    public SignatureInfoResDTO(String errorMsg, Long meetingId, List<SignatureBizInfoDTO> signBizInfoLst, List<SyntheticDocumentMqDTO> mqDtoList) {
        this.errorMsg = errorMsg;
        this.meetingId = meetingId;
        this.signBizInfoLst = signBizInfoLst;
        this.mqDtoList = mqDtoList;
    }
}
