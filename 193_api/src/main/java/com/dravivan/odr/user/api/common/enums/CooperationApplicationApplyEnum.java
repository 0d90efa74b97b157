/*
 * Holds the fixed strings for an online cooperation application: the apply-method label, plus the
 * starting examine result and examine status values.
 */
package com.dravivan.odr.user.api.common.enums;

/*
 * 核心枚举类
 */
public enum  CooperationApplicationApplyEnum {

    /*
      申请方式:
      1、线上申请。线上申请企业，审核结果为，审核状态为未审核。
      2、线下申请。
     */
    ONLINE("线上申请"),//线上申请。(审核结果，审核状态)
    EXAMINERESULT("0"),//申请方式-线上申请属性-审核结果
    EXAMINESTATUS("未审核");//申请方式-线上申请属性-审核状态

    private String name;

    CooperationApplicationApplyEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
