/*
 * Pairs a third-party platform's app id with a case-origin value and a registration-origin value,
 * and findEnumByAppId resolves an incoming id to its entry by a linear scan.
 */
package com.dravivan.odr.mastiff.common.enums;

import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;

/**
 * 多平台相关参数
 */
public enum ThirdAppIdEnum {

	WJ_COURT("来自吴江法院的案件来源",  "YOUR_APP_ID", CaseOriginEnum.WJ_COURT, RegisterOriginEnum.WJ_COURT);

	private String desc;
	private String appId;
	private CaseOriginEnum caseSource;
	private RegisterOriginEnum personSource;

	ThirdAppIdEnum(String desc, String appId, CaseOriginEnum caseSource, RegisterOriginEnum personSource){
		this.desc=desc;
		this.appId=appId;
		this.caseSource = caseSource;
		this.personSource = personSource;
	}

	/**
	 * Returns null when nothing matches, including a null appId, because equals on a stored
	 * non-null id returns false for null.
	 */
	public static ThirdAppIdEnum findEnumByAppId(String appId){
		ThirdAppIdEnum[] values = ThirdAppIdEnum.values();
		for(ThirdAppIdEnum item:values){
			// The match is exact and case-sensitive, so extra whitespace fails it.
			if(item.getAppId().equals(appId)){
				return item;
			}
		}
		return null;
	}

	public String getDesc() {
		return desc;
	}

    public String getAppId() {
        return appId;
    }

	public CaseOriginEnum getCaseSource() {
		return caseSource;
	}

	public RegisterOriginEnum getPersonSource() {
		return personSource;
	}
}
