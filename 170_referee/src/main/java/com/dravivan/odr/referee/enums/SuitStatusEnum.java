/*
 * Defines suit filing statuses, each with a Chinese display label. Its static helpers work on
 * CaseStatusEnum and CaseProgressEnum rather than on these constants. They tie a status to a
 * progress by a shared name prefix: a status name starts with the name of its progress.
 */
package com.dravivan.odr.referee.enums;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public enum SuitStatusEnum {

    /**
     * 申请提交
     */
    INIT("申请提交"),

    /**
     * 处理中_起诉状敏感数据审核-仅诉讼案件
     */
    PROCESSING_CHECK_SUBMIT("起诉状敏感数据审核-仅诉讼案件"),

    /**
     * 处理中_敏感数据校验通过
     */
    PROCESSING_CHECK_SUCCESS("敏感数据校验通过"),

    /**
     * 敏感数据校验失败
     */
    FAILED_CHECK_FAILED("敏感数据校验失败"),

    /**
     * 立案成功
     */
    SUCCESS("立案成功"),

    /**
     * 立案失败
     */
    FAILED("立案失败"),

    /**
     * 法院-已受理
     */
    COURT_ACCEPT("法院已受理"),

    /**
     * 法院-已拒绝
     */
    COURT_REFUSE("法院已拒绝"),

    /**
     * 申请成功
     */
    APPLY_SUCCESS("申请成功"),

    /**
     * 申请失败
     */
    APPLY_FAILED("申请失败"),

    /**
     * 华宇预约新增案件
     */
    PROCESSING_CASE("华宇预约新增案件"),

    /**
     * 华宇当事人同步成功
     */
    PROCESSING_PARTY("华宇当事人同步成功"),

    /**
     * 华宇代理人同步成功
     */
    PROCESSING_AGENT("华宇代理人同步成功"),

    /**
     * 华宇子表服务同步成功
     */
    PROCESSING_CHILD_TABLE("华宇子表服务同步成功"),

    /**
     * 华宇案件材料同步成功
     */
    PROCESSING_ATTACHMENT("华宇案件材料同步成功"),

    /**
     * 华宇已提交审核
     */
    PROCESSING_SUBMIT("华宇已提交审核");

    private String name;

    SuitStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Takes the text before the first underscore and looks it up as a CaseProgressEnum constant,
     * so PROCESSING_CHECK_SUCCESS gives PROCESSING. A name with no underscore makes indexOf return
     * -1, and substring then throws. A prefix that is not a CaseProgressEnum constant makes
     * valueOf throw IllegalArgumentException.
     */
    public static CaseProgressEnum getSuitStatusEnum(String name) {
        String caseStatusEnumPre = name.substring(0, name.indexOf("_"));
        return CaseProgressEnum.valueOf(caseStatusEnumPre);
    }

    /**
     * Uses the constant's declared name, not a label, so the underscore-prefix rule applies to it.
     */
    public static CaseProgressEnum getSuitStatusEnum(CaseStatusEnum caseStatusEnum) {
        String name = caseStatusEnum.name();
        return getSuitStatusEnum(name);
    }

    public static List<CaseStatusEnum> querySuitStatusEnumLst(CaseProgressEnum caseProgressEnum) {
        List<CaseStatusEnum> result = new ArrayList<>();
        // EnumSet iterates in declaration order, so matches come back in that order. If nothing
        // matches, the result is an empty list.
        EnumSet<CaseStatusEnum> caseStatusEnumSet = EnumSet.allOf(CaseStatusEnum.class);
        for (CaseStatusEnum tmp : caseStatusEnumSet) {
            if (tmp.name().startsWith(caseProgressEnum.name())) {
                result.add(tmp);
            }
        }
        return result;
    }

}
