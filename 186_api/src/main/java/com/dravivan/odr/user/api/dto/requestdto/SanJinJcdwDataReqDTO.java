/*
 * Holds request data for adding or deleting a base-unit record, and works the same way as the
 * court DTO. It adds dwbh, dwmc, dwjb and sjdwbh alongside ftbh. Callers build it, then call
 * checkAdd or checkDel, each of which null-checks three fields with PARAM_ERROR.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * description: 三进前格式数据Dto
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SanJinJcdwDataReqDTO implements Serializable {

    private String dwbh;

    private String dwmc;

    private int dwjb = 0;

    private String sjdwbh;

    private String fybh;

    private String ftbh;

    private String dz;

    private String scly;

    /**
     * Adding checks dwmc, fybh and dz, and leaves dwbh, sjdwbh and ftbh unchecked.
     */
    public void checkAdd() {
        AssertUtils.assertNotNull(dwmc, DubboResultCodeEnums.PARAM_ERROR, "基层单位名称不能为空");
        AssertUtils.assertNotNull(fybh, DubboResultCodeEnums.PARAM_ERROR, "法院code不能为空");
        AssertUtils.assertNotNull(dz, DubboResultCodeEnums.PARAM_ERROR, "人民法庭地址不能为空");
    }

    /**
     * Deleting checks dwbh, fybh and scly.
     */
    public void checkDel() {
        AssertUtils.assertNotNull(dwbh, DubboResultCodeEnums.PARAM_ERROR, "基层单位编号不能为空");
        AssertUtils.assertNotNull(fybh, DubboResultCodeEnums.PARAM_ERROR, "法院code不能为空");
        AssertUtils.assertNotNull(scly, DubboResultCodeEnums.PARAM_ERROR, "删除理由不能为空");
    }

}
