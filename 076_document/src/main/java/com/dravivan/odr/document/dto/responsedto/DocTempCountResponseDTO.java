/*
 * Bundles template usage statistics: an organization count (primitive, so zero when unset), a list
 * of usage-rate entries and a platform code; Lombok's all-arguments constructor takes them in
 * declared order.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 模板使用统计
 * </p>
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocTempCountResponseDTO  implements Serializable {


    private static final long serialVersionUID = 1L;

    /**
     * 使用此模板的机构数目
     */
    private int platformCount;

    /**
     * 模板使用率
     */
    private List<TempUsageRateResponseDTO> usageRate;

    /**
     * 平台编码
     */
    private String  platformCode;

}
