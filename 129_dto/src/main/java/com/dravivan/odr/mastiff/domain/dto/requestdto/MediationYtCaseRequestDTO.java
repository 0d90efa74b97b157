/*
 * Request payload for adding a case, with short field names such as ahdm, tjjgid and dsrlist.
 * Lombok @Data generates accessors, equals, hashCode and toString. Bean Validation checks the
 * @NotNull fields when the object is validated, and @Valid on dsrlist carries those checks into
 * each Party element.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "新增引调案件请求参数")
public class MediationYtCaseRequestDTO implements Serializable{
	
	/**
	 * Fixed so that serialized instances stay readable after the class is recompiled; change it
	 * only when the serialized form must stop being compatible.
	 */
	private static final long serialVersionUID = 1113100082710385763L;
    @ApiModelProperty(notes = "纠纷id", example = "666")
    private Long disputeId;

    @ApiModelProperty(notes = "案号代码", required = true, example = "")
    @NotNull(message = "{case.code.cannot.be.empty}")
    private String ahdm;

    @ApiModelProperty(notes = "案号", example = "")
    private String ah;

    @ApiModelProperty(notes = "调解类型", example = "PEOPLE_MEDIATION")
    private MediationTypeEnum mediationType;

    @ApiModelProperty(notes = "纠纷类型code", example = "ADJACENCY_RELATION")
    private DisputeTypeEnum disputeTypeCode;

    @ApiModelProperty(notes = "案由", example = "")
    private String ay;

    @ApiModelProperty(notes = "纠纷描述", required = true, example = "看看看")
    @NotNull(message = "{dispute.description.cannot.be.empty}")
    private String ajssyly;

    @ApiModelProperty(notes = "申请诉求", required = true, example = "看看看")
    @NotNull(message = "{application.appeal.cannot.be.empty}")
    private String sqrsq;

    @ApiModelProperty(notes = "纠纷发生地", example = "老山街道东里南社区")
    private String jffsd;

    @ApiModelProperty(notes = "详细地址", example = "老山街道东里南社区")
    private String dz;

    @ApiModelProperty(notes = "调解机构id", required = true, example = "10045")
    @NotNull(message = "{mediation.agency.id.cannot.be.empty}")
    private Long tjjgid;

    @ApiModelProperty(notes = "调解机构名称", required = true, example = "老山街道东里南社区调解委员会")
    @NotNull(message = "{name.of.the.mediation.agency.cannot.be.empty}")
    private String tjjgmc;

    @ApiModelProperty(notes = "调解机构地区code", example = "110107002015")
    private String orgAreaCode;

    @ApiModelProperty(notes = "调解员id",  example = "200535")
    private Long mediatorId;

    @Valid
    @ApiModelProperty(notes = "当事人信息", required = true, example = "当事人信息")
    @NotNull(message = "{party.information.cannot.be.empty}")
    private List<Party> dsrlist;

    /**
     * This is a wrapper Boolean, so a request that omits it leaves the field null rather than
     * false.
     */
    @ApiModelProperty(notes = "选择性短信发送功能 0为发送， 1为不发送", example = "true")
    private Boolean smsOff;
    
    /**
     * Validation rejects a null ajzt even though the documented property is marked not required.
     */
    @Valid
    @ApiModelProperty(notes = "案件状态", required = false, example = "")
    @NotNull(message = "{case.status.cannot.be.empty}")
    private String ajzt;

    @ApiModelProperty(notes = "引调案件名称", example = "")
    private String citeCaseName;

    @ApiModelProperty(notes = "证据信息列表", required = true, example = "")
    @NotNull(message = "{list.of.evidence.information.cannot.be.empty}")
    private List<EvidenceRequestDTO> zjxxlist;
    
    @ApiModelProperty(notes = "创建人id", example = "")
    private String creatorId;
}
