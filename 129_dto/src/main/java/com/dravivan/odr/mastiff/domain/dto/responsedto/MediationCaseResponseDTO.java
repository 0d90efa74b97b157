/*
 * Returns the result of saving a case: its id and number, an organization's id, name and
 * introduction, a referral message and a batch number. Lombok supplies accessors and both
 * constructors. The all-argument constructor takes the fields in declaration order, from caseId
 * first to batchNum last, so reordering the fields changes its signature.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(description = "保存案件返回实体类")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationCaseResponseDTO implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible while it is unchanged.
     */
    private static final long serialVersionUID = 6638154763952768047L;

    @ApiModelProperty(notes = "案件id", example = "484")
    private Long caseId;

    @ApiModelProperty(notes = "案件编号", example = "案件编号")
    private String caseNo;


    @ApiModelProperty(notes = "机构id", example = "10045")
    private Long orgId;

    @ApiModelProperty(notes = "机构名称", example = "老山街道东里南社区调解委员会")
    private String orgName;

    @ApiModelProperty(notes = "机构简介", example = "机构简介")
    private String orgIntroduction;


    @ApiModelProperty(notes = "引调信息", example = "引调信息")
    private String message;

    @ApiModelProperty(notes = "批次号", example = "批次号")
    private String batchNum;

}
