/*
 * Holds the filters for counting mediation cases by category, where bean validation requires only
 * the role type. convertStatusCountReq builds a new status-count request from the dispute type,
 * the registration dates, the origin and the keywords.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.enums.CaseListTypeEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 根据案件类型统计调解数量的请求参数
 * </p>
 */
@ApiModel(value = "根据案件类型统计调解数量的请求参数")
@Data
public class MediationCountRequestDTO implements Serializable {

    private static final long serialVersionUID = 6623205585968651957L;
    /**
     * 案件进度
     */
    @ApiModelProperty(value = "案件进度:APPLY(提交申请), REFUSE(不受理), WAIT(等待调解), RETRACT(撤回调解), START(正在调解), FAIL(调解失败), SUCCESS(调解成功)")
    private List<CaseProgressEnum> caseProgresses;

    /**
     * Must be non-null when validated; the error text comes from the message key, not a literal.
     */
    @ApiModelProperty(value = "COMMON(个人中心调解列表),MEDIATOR(调解员案件列表),DEDICATED_PERSON(专人),LEADER(领导)")
    @NotNull(message = "{user.type.cannot.be.empty}")
    private UserRoleEnum roleType;

    /**
     * 案件列表类型
     */
    @ApiModelProperty(value = "案件列表的类别划分",example = "CASE_ASSIGNMENT(案件分配),CASE_MEDIATION(案件调解记录)")
    private CaseListTypeEnum caseListType;

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("纠纷类型")
    private DisputeTypeEnum disputeType;

    /**
     * Kept as a raw string; the yyyy-MM-dd pattern is only documented and is not checked here.
     */
    @ApiModelProperty("登记时间从(yyyy-MM-dd)")
    private String startRegisterTime;

    @ApiModelProperty("登记时间到(yyyy-MM-dd)")
    private String endRegisterTime;

    @ApiModelProperty("PERSONAL(个人立案), COURT(法院引调), DIRECTIONAL(定向收案)")
    private CaseOriginEnum origin;

    @ApiModelProperty("搜索条件（包括编号、名字、案号）")
    private List<String> keyWord;

    /**
     * Each call returns a fresh request, so changing it does not change this object's fields.
     */
    public MediationStatusCountReqDTO convertStatusCountReq() {
        MediationStatusCountReqDTO reqDTO = new MediationStatusCountReqDTO();
        // With no dispute type the code stays unset; otherwise it is the enum constant's name, so
        // a constant APPLY would give "APPLY".
        if (null != this.getDisputeType()) {
            reqDTO.setDisputeTypeCode(this.disputeType.name());
        }
        reqDTO.setStartTime(this.startRegisterTime);
        reqDTO.setEndTime(this.endRegisterTime);
        reqDTO.setOrigin(this.origin);
        reqDTO.setKeyWord(this.keyWord);
        return reqDTO;
    }
}
