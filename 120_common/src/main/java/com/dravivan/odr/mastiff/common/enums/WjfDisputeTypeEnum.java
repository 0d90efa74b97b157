/*
 * Translates dispute types between two code sets, wjfCode on one side and odrCode on the other,
 * each pair with a display name. getByOdrCode goes from the odr side back to the constant. Six
 * constants have a blank odrCode and so have no odr counterpart; six reuse their wjf code, and the
 * rest use a different odr code.
 */
package com.dravivan.odr.mastiff.common.enums;

import java.util.Arrays;

/**
 * 纠纷类型code对应
 */
public enum WjfDisputeTypeEnum {

	HYJS("MARITAL_INHERITANCE", "婚姻家事","MARITAL_INHERITANCE"), XLGX("ADJACENCY_RELATION", "相邻关系","ADJACENCY_RELATION"),
	ZJD("HOUSE_SITE", "宅基地", ""), HTJF("CONTRACT_DISPUTE", "合同纠纷","CONTRACT_DISPUTE"), SCJY("PROD_DISPUTE", "生产经营", ""),
	SHPC("DAMAGES_DISPUTE", "损害赔偿", ""), SLTD("LAND_DISPUTE", "山林土地", ""), ZDCQ("LAND_DEMOLITION", "征地拆迁","LAND_MOVE"),
	HJWR("ENVIR_DISPUTE", "环境污染", ""), TQNMGGZ("DEFAULT_DISPUTE", "拖欠农民工工资", ""), LDZY("LOBOR_DISPUTE", "劳动争议","LABOUR_DISPUTE"),
	YYJF("TOURISM_DISPUTE", "旅游纠纷","TOURIST_DISPUTES"), DZSW("E_BUSINESS_DISPUTE", "电子商务","ELECTRONIC_BUSINESS"),
	XFJF("CONSUMER_DISPUTE", "消费纠纷","CONSUMPTION_RIGHTS"), YLJF("MEDICAL_DISPUTE", "医疗纠纷","MEDICAL_TANGLE"),
	DLJTSG("ROAD_DISPUTE", "道路交通事故","TRAFFIC_ACCIDENT"), WYJF("PROPERTY_DISPUTE", "物业纠纷","PROPERTY_DISPUTE"),
	QTJF("OTHER_DISPUTES", "其他纠纷","OTHER_DISPUTES"),MSJD("LOAN_DISPUTE", "民事借贷","LOAN_DISPUTE");

    private String wjfCode;
    private String name;
    private String odrCode;

    WjfDisputeTypeEnum(String wjfCode, String name,String odrCode) {
        this.wjfCode = wjfCode;
        this.name = name;
        this.odrCode = odrCode;
    }

    /**
     * Returns the first constant in declaration order whose odrCode equals the argument, so
     * LAND_MOVE gives ZDCQ and TRAFFIC_ACCIDENT gives DLJTSG; unknown codes give null.
     */
    public static WjfDisputeTypeEnum getByOdrCode(String odrCode) {

        return Arrays.stream(WjfDisputeTypeEnum.values())
                .filter(switchEnum -> switchEnum.odrCode.equals(odrCode))
                .findFirst()
                .orElse(null);
    }
    
    public String getWjfCode() {
		return wjfCode;
	}

	public String getName() {
		return name;
	}

	public String getOdrCode() {
		return odrCode;
	}

	
}
