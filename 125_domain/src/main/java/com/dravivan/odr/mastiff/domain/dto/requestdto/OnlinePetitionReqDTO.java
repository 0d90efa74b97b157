/*
 * Serializable request body holding two lists, one of handling records and one of forwarded-letter
 * records. Neither list has a validation constraint, so either may be null or empty.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OnlinePetitionReqDTO implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1796169169207537813L;
    /**
     * 办理记录列表
     */
    private List<HandleRecordsReqDTO> handleRecords;
    /**
     * 转来函信息列表
     */
    private List<LetterInfoReqDTO> letterInfo;
}
