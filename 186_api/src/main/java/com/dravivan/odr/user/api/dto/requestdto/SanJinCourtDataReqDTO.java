/*
 * Holds request data for adding or deleting a court record. Callers fill it through the Lombok
 * builder, the all-arguments constructor or the setters. They then call checkAdd or checkDel for
 * the matching operation. Each check passes three fields to AssertUtils.assertNotNull with
 * PARAM_ERROR and its own message.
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
public class SanJinCourtDataReqDTO implements Serializable {

    private String ftbh;

    private String ftmc;

    private String fybh;

    private String dz;

    private String scly;

    /**
     * Adding checks ftmc, fybh and dz, and leaves ftbh and scly unchecked.
     */
    public void checkAdd() {
        AssertUtils.assertNotNull(ftmc, DubboResultCodeEnums.PARAM_ERROR, "人民法庭名称不能为空");
        AssertUtils.assertNotNull(fybh, DubboResultCodeEnums.PARAM_ERROR, "法院code不能为空");
        AssertUtils.assertNotNull(dz, DubboResultCodeEnums.PARAM_ERROR, "人民法庭地址不能为空");
    }

    /**
     * Deleting checks ftbh, fybh and scly, and leaves ftmc and dz unchecked.
     */
    public void checkDel() {
        AssertUtils.assertNotNull(ftbh, DubboResultCodeEnums.PARAM_ERROR, "人民法庭编号不能为空");
        AssertUtils.assertNotNull(fybh, DubboResultCodeEnums.PARAM_ERROR, "法院code不能为空");
        AssertUtils.assertNotNull(scly, DubboResultCodeEnums.PARAM_ERROR, "删除理由不能为空");
    }

}
