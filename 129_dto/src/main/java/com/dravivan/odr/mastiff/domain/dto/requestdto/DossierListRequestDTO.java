/*
 * Combines the paging fields inherited from PageQuery with optional filters for listing case
 * files: creator, dispute type, case number, creation time range and organisation id. No field
 * carries a validation constraint, so every filter may be null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(description = "卷宗列表请求参数")
@Data
public class DossierListRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "立卷人", required = false, example = "张三")
    private String createUser;

    @ApiModelProperty(notes = "纠纷类型", required = false, example = "CRIMINAL_SELF_PROSECUTION")
    private String disputeType;

    @ApiModelProperty(notes = "案件编号", required = false, example = "164C0C495B671")
    private String caseNo;

    /**
     * Kept as text, not a date type; the examples use the "yyyy-MM-dd HH:mm:ss" form, and nothing
     * here parses or checks it.
     */
    @ApiModelProperty(notes = "开始时间", required = false, example = "2018-09-30 14:16:27")
    private String createStartTime;

    /**
     * Pairs with createStartTime to give the upper end of the creation time range; nothing here
     * checks that it falls after the start.
     */
    @ApiModelProperty(notes = "结束时间", required = false, example = "2018-10-30 14:16:27")
    private String createEndTime;

    @ApiModelProperty(notes = "机构id", required = false, example = "10000")
    private Long orgId;
}
