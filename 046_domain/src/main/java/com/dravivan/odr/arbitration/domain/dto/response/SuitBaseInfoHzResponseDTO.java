/*
 * Extends the suit and judicial-confirmation page parameters with a list of case types. Because of
 * callSuper = true, equals and hashCode also compare the inherited lists.
 */
package com.dravivan.odr.arbitration.domain.dto.response;

import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuSimpleDTO;

import io.swagger.annotations.ApiModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "申请诉讼/司法确认页面需要的一些参数(申请时的人员信息等和调解相关的调用调解详情接口)")
public class SuitBaseInfoHzResponseDTO extends SuitBaseInfoResponseDTO {
    private List<HuayuSimpleDTO> caseTypeList;
}
