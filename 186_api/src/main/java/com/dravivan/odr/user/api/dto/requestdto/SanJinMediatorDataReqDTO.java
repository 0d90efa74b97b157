/*
 * Request object for adding or deleting a mediator record, with Lombok generating accessors,
 * constructors, a builder, equality and toString. checkAdd and checkDel validate the fields each
 * operation needs, and every failed check goes to AssertUtils with PARAM_ERROR. The field scly is
 * reused: the specialty on add, the deletion reason on delete.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import org.apache.logging.log4j.util.Strings;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
@EqualsAndHashCode
public class SanJinMediatorDataReqDTO implements Serializable {

    // 所属单位编号
    private String dwbh;

    // 单位人员编号
    private String dwrybh;

    // 姓名
    private String xm;

    private int sflly = 0;

    // 性别
    private String xb;

    // 手机号码
    private String sjhm;

    // 出生日期
    private String csrq;

    // 学历
    private String xl;

    // 身份
    private String sf;

    // 职业
    private String zy;

    // 擅长领域；删除时为删除理由
    private String scly;

    /**
     * A value passes only when Strings.isNotBlank holds, so null, empty or whitespace-only values
     * fail. dwrybh is not checked here.
     */
    public void checkAdd() {
        AssertUtils.assertTrue(Strings.isNotBlank(dwbh), DubboResultCodeEnums.PARAM_ERROR, "所属单位编号不能为空");
        AssertUtils.assertTrue(Strings.isNotBlank(xm), DubboResultCodeEnums.PARAM_ERROR, "人员姓名不能为空");
        AssertUtils.assertTrue(Strings.isNotBlank(sjhm), DubboResultCodeEnums.PARAM_ERROR, "手机号码不能为空");
        AssertUtils.assertTrue(Strings.isNotBlank(scly), DubboResultCodeEnums.PARAM_ERROR, "擅长领域不能为空");
    }

    /**
     * scly is checked here as the deletion reason, not as a specialty.
     */
    public void checkDel() {
        AssertUtils.assertTrue(Strings.isNotBlank(dwbh), DubboResultCodeEnums.PARAM_ERROR, "基层单位编号不能为空");
        AssertUtils.assertTrue(Strings.isNotBlank(dwrybh), DubboResultCodeEnums.PARAM_ERROR, "基层单位人员编号不能为空");
        AssertUtils.assertTrue(Strings.isNotBlank(scly), DubboResultCodeEnums.PARAM_ERROR, "删除理由不能为空");
    }

}
