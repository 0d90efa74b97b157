package com.dravivan.odr.mastiff.common.constants;

/**
 * 普通调解案件终结状态
 */
public class NormalMediationStatusConst {

    /**
     * 调解成功
     */
    public static final String MEDIATION_SUCCESS = "MEDIATION_SUCCESS";

    /**
     * 调解失败
     */
    public static final String MEDIATION_FAILURE = "MEDIATION_FAILURE";

}
