/*
 * Response model carrying the base record of a writ or non-litigation enforcement application,
 * including court, case, penalty and respondent details, with nested lists of people, materials,
 * implementing units and judicial bureaus. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString, and the Swagger annotations describe each field for API documentation.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.arbitration.dto.WritImplementUnitDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 令状-非诉执行基础信息DTO
 */
@Data
@ApiModel(value = "令状-非诉执行基础信息返回")
public class WritResDTO implements Serializable {

    /**
     * Fixed so the Java-serialized form stays compatible across recompiles; changing it breaks
     * reading instances serialized earlier.
     */
    private static final long serialVersionUID = 448705235972735333L;
    @ApiModelProperty(notes = "令状/非诉ID")
    private Long id;
    @ApiModelProperty(notes = "创建时间")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;
    @ApiModelProperty(notes = "修改时间")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date updateTime;
    @ApiModelProperty(notes = "经办法院code")
    private String courtCode;
    @ApiModelProperty(notes = "经办法院钉钉机构code")
    private String courtDingOrgCode;
    @ApiModelProperty(notes = "经办法院")
    private String courtName;
    @ApiModelProperty(notes = "案号")
    private String caseNo;
    /**
     * Plain String with no allowed values enforced here.
     */
    @ApiModelProperty(notes = "申请类型")
    private String type;
    @ApiModelProperty(notes = "案由")
    private String caseReason;
    @ApiModelProperty(notes = "案由code")
    private String caseReasonCode;
    @ApiModelProperty(notes = "环境违法事实")
    private String environmentContent;
    @ApiModelProperty(notes = "立案/行政处罚时间")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date orderTime;
    @ApiModelProperty(notes = "行政处罚决定书文号")
    private String documentNo;
    @ApiModelProperty(notes = "被申请人申辩情况")
    private String respondentState;
    @ApiModelProperty(notes = "被申请人申辩情况 内容")
    private String respondentStateContent;
    @ApiModelProperty(notes = "履行情况")
    private String performState;
    @ApiModelProperty(notes = "履行情况 内容")
    private String performStateContent;
    @ApiModelProperty(notes = "诉讼请求")
    private String suitRequest;
    /**
     * Nothing initialises the list fields, so a response built without setting them carries null
     * rather than an empty list.
     */
    @ApiModelProperty(notes = "人员")
    private List<WritPersonResDTO> writPersonList;
    @ApiModelProperty(notes = "材料")
    private List<WritAttachmentResDTO> writAttachmentList;
    @ApiModelProperty(notes = "立案状态")
    private String huayuStatus;
    @ApiModelProperty(notes = "案号")
    private String ah;
    @ApiModelProperty(notes = "退回理由")
    private String backReason;
    /**
     * Both unit lists use WritImplementUnitDTO; only the field an entry sits in tells its role
     * apart.
     */
    @ApiModelProperty("实施单位")
    private List<WritImplementUnitDTO> writImplementUnit;
    @ApiModelProperty("司法局")
    private List<WritImplementUnitDTO> writJudicialBureau;
}
