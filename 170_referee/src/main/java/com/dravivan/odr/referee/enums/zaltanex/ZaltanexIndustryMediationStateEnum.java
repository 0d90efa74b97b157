/*
 * Holds three industry-mediation states with codes 1 to 3. getEnumByCode scans values() and
 * returns the constant with an equal code, or null when the code is null or unmatched, so callers
 * must check the result.
 */
package com.dravivan.odr.referee.enums.zaltanex;

/**
 * Codes 1 to 3 here differ from ZaltanexMediationStateEnum, where SUCCESS is 0.
 */
public enum ZaltanexIndustryMediationStateEnum {

  SUCCESS(1,"调解成功"),
  
  FAIL(2,"调解失败"),
  
  RETRACT(3,"终止调解");

  private Integer code;

  private String role;

    ZaltanexIndustryMediationStateEnum(Integer code, String role) {
        this.code = code;
        this.role = role;
    }

    public Integer getCode() {
        return code;
    }

    public String getRole() {
        return role;
    }
    
    /**
     * 根据新诗云code获取对应枚举
     * @param code
     * @return
     */
    public static ZaltanexIndustryMediationStateEnum getEnumByCode(Integer code) {
    	
    	for (ZaltanexIndustryMediationStateEnum e : ZaltanexIndustryMediationStateEnum.values()) {
			if (e.code.equals(code)) {
				return e;
			}
		}
    	
    	return null;
    }
}
