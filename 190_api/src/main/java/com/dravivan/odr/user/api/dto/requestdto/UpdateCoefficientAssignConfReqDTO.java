/*
 * Pairs orgId with a list of CoefficientAssignConfigDTO.Config entries, and Lombok @Data supplies
 * the accessors. The @EqualsAndHashCode annotation compares both fields.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.dto.CoefficientAssignConfigDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 批量修改加减权配置请求
 */
@EqualsAndHashCode
@Data
public class UpdateCoefficientAssignConfReqDTO implements Serializable {

    private static final long serialVersionUID = 3619944827811063934L;

    private Long orgId;

    private List<CoefficientAssignConfigDTO.Config> configList;
}
