/*
 * Maps local dispute types to the dispute category codes and names used when pushing cases to a
 * Hunan city-level platform. Each constant pairs a swCode with a Chinese category name, and both
 * are read through getters.
 */
package com.dravivan.odr.referee.enums;

/**
 * 湖南省内市州纠纷类型
 *
 */
public enum HnSwDisputeEnum {
    FOREIGN_COMMERCIAL_AFFAIRS("MAMD","海事海商纠纷"),
    MARITAL_INHERITANCE("MAFD","婚姻家庭纠纷"),
    CONTRACT_DISPUTE("CD","合同纠纷"),
    VENTURE_DISPUTE("CONTRACTS_IMPROPER_PROFIT_NEGOTIORUM_GESTIO_DISPUTE","合同、无因管理、不当得利纠纷"),
    COMPENSAT_DISPUTE("PRD","人格权纠纷"),
    ENV_DISPUTE("TLD","侵权责任纠纷"),
    LABOUR_DISPUTE("LABOR_PERSONNEL_DISPUTE","劳动争议、人事争议"),
    /**
     * Several constants share one swCode, such as SPECIAL_PROCEDURES_DISPUTE and
     * CONTRACTS_IMPROPER_PROFIT_NEGOTIORUM_GESTIO_DISPUTE. The mapping is many-to-one, so a swCode
     * cannot be traced back to a single constant.
     */
    TRAFFIC_ACCIDENT("SPECIAL_PROCEDURES_DISPUTE","适用特殊程序案件案由"),
    MEDICAL_TANGLE("SPECIAL_PROCEDURES_DISPUTE","适用特殊程序案件案由"),
    LOAN_DISPUTE("CONTRACTS_IMPROPER_PROFIT_NEGOTIORUM_GESTIO_DISPUTE","合同、无因管理、不当得利纠纷"),
    TOURIST_DISPUTES("SPECIAL_PROCEDURES_DISPUTE","适用特殊程序案件案由"),
    INTELLECTUAL_PROPERTY_RIGHT("INTELLECTUAL_PROPERTY_COMPETITION_DISPUTE","知识产权与竞争纠纷"),
    ELECTRONIC_BUSINESS("SPECIAL_PROCEDURES_DISPUTE","适用特殊程序案件案由"),
    /**
     * The swCode and name come from the constructor arguments as written, not from the constant's
     * own name.
     */
    ADJACENCY_RELATION("MARRIAGE_FAMILY_DISPUTE","婚姻家庭、继承纠纷"),
    PROPERTY_DISPUTE("PROPERTY_DISPUTE","物权纠纷"),
    SECURITIES_BILL("CCSINI_ETC_DISPUTE","与公司、证券、保险、票据等有关的民事纠纷"),
    RIGHT_IN_REM_DISPUTE("PROPERTY_DISPUTE","物权纠纷"),
    PUBLIC_SECURITY_DISPUTE("SPECIAL_PROCEDURES_DISPUTE","适用特殊程序案件案由"),
    OTHER_DISPUTES("SPECIAL_PROCEDURES_DISPUTE","适用特殊程序案件案由"),
    ;

    /**
     * 湖南省内市州推送纠纷类型平台编码
     */
    private String swCode;
    /**
     * 纠纷名称
     */
    private String name;

    private HnSwDisputeEnum(String swCode,String name) {
        this.swCode=swCode;
        this.name = name;
    }

    public String getSwCode() {
        return swCode;
    }

    public String getName() {
        return name;
    }


}
