/*
 * Carries one entry of a suit list response as a flat, serializable bean. Lombok's @Data generates
 * the getters, setters, equals, hashCode and toString. Jackson writes the fields out, and the
 * Swagger annotations describe each field for the API documentation.
 */
package com.dravivan.odr.arbitration.domain.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.dto.ProgressDTO;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * Description:案件列表实体
 * </p>
 */
@Data
public class SuitListResV2DTO implements Serializable {

    @ApiModelProperty(value = "id")
    private Long id;

    @ApiModelProperty(value = "诉讼类型")
    private SuitTypeEnums type;

    @ApiModelProperty(value = "立案id")
    private String thirdSuitId;

    @ApiModelProperty(value = "案由")
    private String causeName;

    @ApiModelProperty(value = "诉前信息")
    private String appeal;

    @ApiModelProperty(value = "创建时间")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;

    @ApiModelProperty(value = "法院名字")
    private String courtName;

    @ApiModelProperty(value = "诉讼状态")
    private SuitStatusEnum suitStatus;

    @ApiModelProperty(value = "申请人名字")
    private String applicantName;

    @ApiModelProperty(value = "申请人代理人名字")
    private String applicantAgentName;

    @ApiModelProperty(value = "被申请人名字")
    private String respondentName;

    @ApiModelProperty(value = "被申请人代理人名字")
    private String respondentAgentName;

    /**
     * Holds SuitUser entity objects directly, so whatever Jackson serializes from them appears in
     * the response; the name fields above are kept as separate strings.
     */
    @ApiModelProperty(value = "当事人列表")
    private List<SuitUser> personList;

    @ApiModelProperty("进度条")
    private List<ProgressDTO> progressList;

    @ApiModelProperty(value = "纠纷类型")
    private String disputeType;

    /**
     * Kept separate from id; this class does not derive either value from the other.
     */
    @ApiModelProperty(value = "案件id")
    private Long lawCaseId;

}
