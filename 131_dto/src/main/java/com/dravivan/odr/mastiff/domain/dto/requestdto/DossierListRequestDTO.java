/*
 * Paged filter request for listing dossiers: it inherits what PageQuery holds and adds optional
 * filters for creator, dispute type, case number, creation time range, organization id and court
 * code. The time bounds are plain strings, shown in yyyy-MM-dd HH:mm:ss form, and the class itself
 * does no parsing or validation. Lombok's generated equals and hashCode use only these fields, not
 * inherited ones.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 卷宗列表请求DTO
 */
@Data
@ApiModel(description = "卷宗列表请求参数")
public class DossierListRequestDTO extends PageQuery implements Serializable {

    /**
     * An explicit id means deserialization does not rely on a compiler-computed value that shifts
     * when members change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 立卷人
     */
    @ApiModelProperty(notes = "立卷人", required = false, example = "张三")
    private String createUser;
    /**
     * 纠纷类型
     */
    @ApiModelProperty(notes = "纠纷类型", required = false, example = "CRIMINAL_SELF_PROSECUTION")
    private String disputeType;
    /**
     * 案件编号
     */
    @ApiModelProperty(notes = "案件编号", required = false, example = "164C0C495B671")
    private String caseNo;
    /**
     * 开始时间
     */
    @ApiModelProperty(notes = "开始时间", required = false, example = "2018-09-30 14:16:27")
    private String createStartTime;
    /**
     * 结束时间
     */
    @ApiModelProperty(notes = "结束时间", required = false, example = "2018-10-30 14:16:27")
    private String createEndTime;
    /**
     * 机构id
     */
    @ApiModelProperty(notes = "机构id", required = false, example = "10000")
    private Long orgId;
    /**
     * 法院编码
     */
    @ApiModelProperty(notes = "法院編碼", required = false, example = "10000")
    private String courtCode;
}
