/*
 * Request body for the supervision-center case list: it inherits paging from PageQuery and carries
 * case filters on organization, progress, keywords, region codes, dispute type, register and
 * card-issue date ranges, warning card color and approval type, plus a required role type.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.referee.enums.CardColorEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("监督中心列表请求参数")
public class SuperviseCaseListRequestDTO extends PageQuery implements Serializable {

	@ApiModelProperty("根据机构id筛选")
	private Long queryOrgId;

	@ApiModelProperty("调解状态:WAIT_CONFIRM(待受理),  BEGIN(调解开始), WAIT_ASSGIN(待分配),TRANSFER(已转移),APPLY(提交申请), REFUSE(不受理), " +
			"WAIT(等待调解), RETRACT(撤回调解), START(正在调解), FAIL(调解失败), SUCCESS(调解成功)")
	private List<CaseProgressEnum> caseProgresses;

	@ApiModelProperty("搜索条件（包括编号、名字、案号）")
	private List<String> keyWord;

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

	/**
	 * The register dates are plain strings expected as yyyy-MM-dd; nothing in this class parses or
	 * checks the format.
	 */
	@ApiModelProperty("登记时间从(yyyy-MM-dd)")
	private String startRegisterTime;

	@ApiModelProperty("登记时间到(yyyy-MM-dd)")
	private String endRegisterTime;
	
	/**
	 * roleType is the only constrained field; a null value fails bean validation, with the message
	 * resolved from the given key.
	 */
	@NotNull(message = "{user.type.cannot.be.empty}")
	@ApiModelProperty(value = "COMMON(个人中心调解列表),MEDIATOR(调解员案件列表),"
			+ "ORG_MANAGE(机构管理中心案件列表),DISPUTE_REGISTRAR(纠纷登记员)")
	private RoleTypeEnum roleType;

	@ApiModelProperty(value = "预警牌颜色（NORMAL）正常 蓝牌（BLUE）黄牌（YELLOW）红牌（RED）")
	private List<CardColorEnum> cardColor;

    /**
     * Both card-time fields carry the same label; this one starts the range and the next ends it.
     */
    @ApiModelProperty("发牌时间 (yyyy-MM-dd)")
    private String startCardTime;
    @ApiModelProperty("发牌时间 (yyyy-MM-dd)")
    private String endCardTime;

	private Integer approvalType;
}
