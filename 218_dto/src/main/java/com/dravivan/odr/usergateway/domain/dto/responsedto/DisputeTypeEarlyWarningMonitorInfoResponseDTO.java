/*
 * Carries one dispute-type early-warning monitor rule back to the gateway's callers, built by
 * copying every field from the user service's response object. Lombok @Data supplies the getters,
 * setters, equals and hashCode, and the class is Serializable so it can cross serialization
 * boundaries. Several String fields hold a single value, an 'ALL' marker or a comma-joined list,
 * so consumers must split them rather than expect collections.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.user.api.dto.responsedto.DisputeTypeEarlyWarningMonitorInfoResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(description = "纠纷类型预警监控返回参数")
@Data
public class DisputeTypeEarlyWarningMonitorInfoResponseDTO implements Serializable {

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("区域名称")
    private String areaName;

    @ApiModelProperty("区域代码,如果是所有街道,传'ALL'")
    private String areaCode;

    /**
     * Multiple ids travel as one comma-joined String such as '3,7', so the 'ALL' marker and a list
     * share one type and callers must check for the marker before splitting.
     */
    @ApiModelProperty("机构id,如果全部机构，则传'ALL',如果选择多个,中间用英文逗号隔开,拼接成字符串")
    private String organizationId;

    @ApiModelProperty("机构名称,如果全部机构，则传'所有机构',如果选择多个,中间用英文逗号隔开,拼接成字符串")
    private String organizationName;

    @ApiModelProperty("纠纷类型代码,如果全部纠纷，则传'ALL',如果选择多个,中间用英文逗号隔开,拼接成字符串")
    private String disputeTypeCode;

    @ApiModelProperty("纠纷类型名称,如果全部纠纷，则传'所有纠纷',如果选择多个,中间用英文逗号隔开,拼接成字符串")
    private String disputeTypeName;

    @ApiModelProperty("案件状态code")
    private String caseStatusCode;

    @ApiModelProperty("案件状态name")
    private String caseStatusName;


    @ApiModelProperty("案件数量")
    private Integer caseNumber;

    @ApiModelProperty("时间段代码")
    private String timeFrameCode;

    @ApiModelProperty("时间段名称")
    private String timeFrameName;

    @ApiModelProperty("是否发送机构管理员,true 是，false不是")
    private Boolean sendOrganizationAdministratorFlag;

    @ApiModelProperty("发送短信的手机号码,如果选择多个,中间用英文逗号隔开,拼接成字符串")
    private String sendMobiliePhone;

    @ApiModelProperty("是否暂停使用，true 是，false不是")
    private Boolean suspendFlag;

    @ApiModelProperty("天数")
    private Integer dayNumber;


    /**
     * Written out because declaring the copy constructor below removes Java's implicit default
     * constructor, which reflection-based deserializers and bean mappers need.
     */
    public DisputeTypeEarlyWarningMonitorInfoResponseDTO() {
    }

    /**
     * Copies all sixteen fields one to one with no conversion or defaulting, so nulls pass through
     * unchanged; a null request throws NullPointerException on the first getter, and a field added
     * to either class stays null unless a line is added here.
     */
    public DisputeTypeEarlyWarningMonitorInfoResponseDTO(DisputeTypeEarlyWarningMonitorInfoResDTO request) {
        this.id = request.getId();
        this.areaName = request.getAreaName();
        this.areaCode = request.getAreaCode();
        this.organizationId = request.getOrganizationId();
        this.organizationName = request.getOrganizationName();
        this.disputeTypeCode = request.getDisputeTypeCode();
        this.disputeTypeName = request.getDisputeTypeName();
        this.caseStatusCode = request.getCaseStatusCode();
        this.caseStatusName = request.getCaseStatusName();
        this.caseNumber = request.getCaseNumber();
        this.timeFrameCode = request.getTimeFrameCode();
        this.timeFrameName = request.getTimeFrameName();
        this.sendOrganizationAdministratorFlag = request.getSendOrganizationAdministratorFlag();
        this.sendMobiliePhone = request.getSendMobiliePhone();
        this.suspendFlag = request.getSuspendFlag();
        this.dayNumber = request.getDayNumber();
    }

}
