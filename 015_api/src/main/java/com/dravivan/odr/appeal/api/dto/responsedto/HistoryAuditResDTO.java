package com.dravivan.odr.appeal.api.dto.responsedto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 历史审核记录返回实体
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
public class HistoryAuditResDTO {

    /**
     * 申诉id
     */
    private Long appealId;

    /**
     * 目标操作机构id
     */
    private Long toOrgId;

    /**
     * 提交标识
     */
    private String submitFlag;

    /**
     * 退回标识
     */
    private String backFlag;

    /**
     * 再次申请标识
     */
    private String againFlag;

}
