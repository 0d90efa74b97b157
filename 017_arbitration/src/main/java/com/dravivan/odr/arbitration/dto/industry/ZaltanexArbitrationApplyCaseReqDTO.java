/*
 * Wraps an arbitration application: court code, ODR case ID, a ZaltanexCaseDTO holding claims and
 * evidence, and the participant list.
 */
package com.dravivan.odr.arbitration.dto.industry;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class ZaltanexArbitrationApplyCaseReqDTO implements Serializable {

    /**
     * 法院编码
     */
    private String courtCode;

    /**
     * ODR平台调解案件ID
     */
    private String mediationId;

    /**
     *  ODR仲裁申请
     */
    private ZaltanexCaseDTO caseDTO;

    /**
     * 参与人列表
     */
    private List<ZaltanexPartyDTO> partys;

}
