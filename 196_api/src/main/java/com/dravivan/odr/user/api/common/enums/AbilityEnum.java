/*
 * Enumerates the dispute types a mediator can list as skills, each constant carrying a fixed
 * Chinese label that getName returns; the trailing number on each constant is its ordinal, from 0
 * to 23.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * @描述:纠纷类型
 */
public enum AbilityEnum {
	
    /*
     * 技能类型：
     * 建设工程，婚姻继承，消费维权
     * 劳动争议，借贷纠纷，物业纠纷
     * 相邻关系，知识产权，房屋买卖
     * 房屋租赁，征地拆迁，交通事故
     * 医疗事故，侵权纠纷，物权纠纷
     * 合伙联营，公司纠纷，证券期货，涉外商事
     * 行政纠纷，刑事自诉，名誉侵权，电子商务
     */
    CONTRACT_DISPUTE("建设工程"),    //0
    /**
     * Inserting or reordering constants shifts every later ordinal(), so the index comments here
     * would stop matching.
     */
    MARRIAGE_INHERITANCE("婚姻继承"),   //1
    CONSUMER_RIGHTS("消费维权"),      //2
    LABOR_DISPUTE("劳动争议"),           //3
    DEBIT_DISPUTE("借贷纠纷"),        //4
    ESTATE_DISPUTE("物业纠纷"),          //5

    NEIGHBOURHOOD("相邻关系"),           //6
    KNOWLEDGE_PROPERTY("知识产权"),               //7
    SALE_HOUSE("房屋买卖"),               //8
    LEASE_HOUSE("房屋租赁"),              //9
    LAND_EXPROPRIATION("征地拆迁"),//10
    TRAFFIC_ACCIDENT("交通事故"),  //11

    MALPRACTICE_DISPUTE("医疗事故"),//12
    TORT_DISPUTE("侵权纠纷"), //13
    INTEREST_DISPUTE("物权纠纷"),//14
    PARTNERSHIP_MANAGEMENT("合伙联营"),    //15
    COMPANY_BUSINESS("公司纠纷"), //16
    NEGOTIABLE_SECURITIES("证券期货"),     //17
    FOREIGN_BUSINESS("涉外商事"),    //18
    ADMINISTRATIVE_DISPUTE("行政纠纷"),    //19
    CRIMINAL_SELF_PROSECUTION("刑事自诉"), //20
    REPUTATION_INFRINGEMENT("名誉侵权"),   //21
    ELECTRONIC_BUSINESS("电子商务"),       //22

    /**
     * The catch-all last entry shares the name OTHER_DISPUTE with OrganizationTypeEnum, so qualify
     * it when both enums are imported.
     */
    OTHER_DISPUTE("其他纠纷");   //23
 
    /**
     * Set only by the constructor and never reassigned.
     */
    private String name;
    
    AbilityEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
