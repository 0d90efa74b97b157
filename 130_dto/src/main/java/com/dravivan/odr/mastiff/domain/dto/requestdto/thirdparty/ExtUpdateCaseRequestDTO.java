package com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty;

import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import lombok.Data;

/**
 * 功能描述: 更改案件信息请求DTO
 *
 */
@Data
public class ExtUpdateCaseRequestDTO {

    /**
     * 案件代码
     */
    private Long caseCode;
    /**
     * 案号
     */
    private String caseNo;
    /**
     * 机构id
     */
    private Long orgId;
    /**
     * 案件跟进人
     */
    private SaveCaseUserRequestDTO caseFollowPerson;
}
