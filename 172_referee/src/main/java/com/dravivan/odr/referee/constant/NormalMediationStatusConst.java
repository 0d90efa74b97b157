package com.dravivan.odr.referee.constant;

/**
 * 区分案件状态数据库使用
 *
 */
public class NormalMediationStatusConst {
    // 调解成功
    public static final String MEDIATION_SUCCESS = "MEDIATION_SUCCESS";
    // 调解失败
    public static final String MEDIATION_FAILURE = "MEDIATION_FAILURE";
}
