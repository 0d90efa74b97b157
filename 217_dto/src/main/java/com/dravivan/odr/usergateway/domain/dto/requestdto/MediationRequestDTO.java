/*
 * Carries the filters and paging settings for a mediation case list request. Paging fields come
 * from PageQuery, Lombok @Data generates the accessors, equals, hashCode and toString, and Swagger
 * annotations describe each field. Only roleType is checked as non-null, so any other filter may
 * arrive as null.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 调解列表请求参数
 * </p>
 */
@Data
@ApiModel("调解列表请求参数")
public class MediationRequestDTO extends PageQuery implements Serializable {

    /**
     * Value 3 combines the cases of codes 1 and 2; other integers are not rejected here.
     */
    @ApiModelProperty("审批类型：1=延期；2=纠纷信息；3=延期及纠纷")
    private Integer approvalType;

    /**
     * A list, so one request can name several progress states at once.
     */
    @ApiModelProperty("案件进度:TRANSFER(已转移),APPLY(提交申请), REFUSE(不受理), "
            + "WAIT(等待调解), RETRACT(撤回调解), START(正在调解), FAIL(调解失败), SUCCESS(调解成功)")
    private List<CaseProgressEnum> caseProgresses;

    @ApiModelProperty("搜索条件（包括编号、名字、案号）")
    private List<String> keyWord;

    @ApiModelProperty("根据机构id筛选")
    private Long queryOrgId;

    @ApiModelProperty("当事人姓名")
    private String partyName;

    @ApiModelProperty("省份代码")
    private String provinceCode;

    @ApiModelProperty("城市代码")
    private String cityCode;

    @ApiModelProperty("区代码")
    private String areaCode;

    @ApiModelProperty("街道代码")
    private String streetCode;

    @ApiModelProperty("纠纷类型")
    private DisputeTypeEnum disputeType;

    @ApiModelProperty("调解类型:PEOPLE_MEDIATION(人民调解),ADMINISTRATION_MEDIATION(行政调解),"
            + "ARBITRATE_MEDIATION(仲裁调解),JUDICIAL_MEDIATION(司法调解),BUSINESS_MEDIATION(商业调解),"
            + "LAWYER_MEDIATION(律师调解),NOTARIAL_MEDIATION(公证调解),MAJOR_MEDIATION(专业调解),"
            + "INDUSTRY_MEDIATION(行业调解),OTHER_MEDIATION(其他调解)")
    private MediationTypeEnum mediationType;

    /**
     * Kept as a plain string and not parsed here, so a value that does not match yyyy-MM-dd passes
     * through unchanged.
     */
    @ApiModelProperty("登记时间从(yyyy-MM-dd)")
    private String startRegisterTime;

    @ApiModelProperty("登记时间到(yyyy-MM-dd)")
    private String endRegisterTime;

    /**
     * Bean Validation resolves the braced message text as a key in the message bundle when this
     * field is null.
     */
    @NotNull(message = "{user.type.cannot.be.empty}")
    @ApiModelProperty("COMMON(个人中心调解列表),MEDIATOR(调解员案件列表),ORG_MANAGE(机构管理中心案件列表),DISPUTE_REGISTRAR(纠纷登记员)")
    private RoleTypeEnum roleType;

    /**
     * Defaults to 0 (all), so a request that leaves the field out still has a defined action type.
     */
    @ApiModelProperty("全部0,批量分配1,批量转移2")
    private Integer actionType = 0;

    @ApiModelProperty("PERSONAL(个人立案), COURT(法院引调), DIRECTIONAL(定向收案)")
    private CaseOriginEnum origin;

    @ApiModelProperty("案件是否删除 0-使用 1-删除 2-作废")
    private StatusEnum status;
}
