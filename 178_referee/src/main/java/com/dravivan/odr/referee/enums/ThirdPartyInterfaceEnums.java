/*
 * Maps each third-party integration call to a fixed string code and a readable label, and lets
 * callers turn a received code back into its constant. Codes are matched as exact strings, so when
 * a code repeats, the lookup result depends on declaration order.
 */
package com.dravivan.odr.referee.enums;

/**
 * 第三方對接相關枚舉類（名稱以 PULL打頭的爲引調接口，  名稱以 PUSH打頭的爲推送接口）
 */
public enum ThirdPartyInterfaceEnums {

	/**
	 * 引调案件
	 */
	PULL_YT_CASE("1", "引调案件"),

	/**
	 * 人员数据回调(含单位人员、司法确认人员、调解书人员、撤诉裁定书人员)
	 */
	PULL_CASE_PERSON_CALL_BACK("6", "人員數據回調"),
	
	/**
	 * 代理人数据回调
	 */
	PULL_CASE_PERSON_AGENT_CALL_BACK("10", "代理人數據回調"),

	/**
	 * 案件状态-司法确认书或审批状态
	 */
	PULL_JUDICIAL_CONFIRMATION("", "司法确认书或审批状态反馈"),

	/**
	 * 案件调解结果反馈(包含调解书及审批状态)
	 */
	PULL_MEDIATION_BOOK("11", "调解书或审批状态反馈"),

	/**
	 * 案件状态-撤诉裁定书或审批状态
	 */
	PULL_WITHDRAW_BOOK("", "撤诉裁定书或审批状态反馈"),

	/**
	 * 案件状态-案件中止调解或终结调解
	 */
	PULL_CLOSE_CASE_BOOK("7", "结案文书反馈"),


	/**
	 * 调解结果反馈(包含审查人、结果、意见)
	 */
	PULL_MEDIATION_RESULT("4", "调解结果反馈(包含审查人、结果、意见)"),

	/**
	 * 设置机构的时候，向院调系统推送相关信息
	 */
	PUSH_ORGANIZATION_SYNC("2", "机构数据同步"),

	/**
	 * 申请司法确认
	 */
	PUSH_JUDICIAL_CONFIRMATION_APPLY("", "申请司法确认"),

	/**
	 * 申请调解书
	 */
	PUSH_MEDIATION_BOOK_APPLY("", "申请调解书"),

	/**
	 * 申请撤回调解
	 */
	PUSH_WITHDRAW_CASE_APPLY("8", "申请撤回调解"),

	/**
	 * 调解审查通过，将调解信息推向人民法院调解平台
	 */
	PUSH_END_CASE_SYNC("", "推送调解终结报告"),

	/**
	 * 当事人信息变更
	 */
	PUSH_CASEUSER_SYNC("5", "当事人变更数据同步"),
	
	/**
	 * 代理人信息变更
	 */
	PUSH_CASEAGENT_SYNC("9", "代理人变更数据同步"),
	
	

	/**
	 * 案件调解成功或失败（或用于协会授权调解结束状态的同步）
	 */
	PUSH_CASE_SUCCESS_SYNC("3", "调解结束（成功或失败）信息"),
	
	//--------调解中心-----------------------------------
	 /**
     * 立案申请
     */
    ONLINE_FILING("99", "立案申请"),
    
    /**
     * 公道文档反馈
     */
    GD_DOCUMENT_FEED_BACK("98", "公道文档反馈"),
    
    /**
     * 公道证据反馈
     */
    GD_EVIDENCE_FEED_BACK("97", "公道证据反馈"),
    
    //--------调解中心-----------------------------------
	 /**
     * 结案案件状态回传
     */
    BACK_CASE_STATUS("101", "结案案件状态回传"),
    
    
  //--------协会接口对接-----------------------------------
	 /**
     * 证据材料
     */
    PULL_EVIDENCE_MATERIAL("12", "证据材料"),
    
    /**
     * 引调非诉讼案件
     */
    PULL_FS_CASE("102", "非诉案件"),
    
    /**
     * 文书材料
     */
    PULL_DOCUMENT("13", "文书材料"),
    
    /**
     * 修改基本案件信息(含人员)
     */
    PULL_EDIT_CASE("14", "修改基本案件信息"),
    
    /**
     * 删除当事人信息
     */
    DELETE_PERSONNEL("15", "删除当事人信息"),
    
    
  //--------赣榆法院--------------------------------------------------
    /**
     * 赣榆法院大屏案件信息
     */
    GAN_YU_PULL_CASE_INFO("103", "赣榆法院大屏案件信息"),
    
    
 //--------协会接口对接道交------------------------------------
    /**
     * 引调道交案件信息
     */
    PULL_DAO_JIAO_CASE_INFO("104", "道交案件信息引调"),
    
    /**
     * 道交状态及进度
     */
    PULL_DAO_JIAO_CASE_STATUS("105", "道交状态及进度"),
    
    /**
     * 引调淮安案件信息(从接收案件信息至引调)
     */
    PULL_HUAI_AN_CASE_INFO("106", "淮安案件信息引调"),
    
    /**
     * 引调淮安案件信息(从接收案件信息至引调)
     */
    PULL_HUAI_AN_CASE_STATUS("107", "淮安案件信息引调");

	/**
	 * The lookup key matched by getEnumsByCode. It is never null, since each constant passes a
	 * literal, but it is not unique: five constants use the empty string.
	 */
	private String code;
	
    /**
     * Display label only; lookup never reads it, and the last two constants share the same label.
     */
    private String name;
    
    private ThirdPartyInterfaceEnums(String code,String name){
    	this.code=code;
    	this.name=name;
    }
    
    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument exactly, with no trimming or case folding. For example, "11" yields
     * PULL_MEDIATION_BOOK. "" yields PULL_JUDICIAL_CONFIRMATION because it is the first empty-code
     * constant, so the other four empty-code constants are never returned here.
     */
    public static ThirdPartyInterfaceEnums getEnumsByCode(String code){
    	ThirdPartyInterfaceEnums[] enumArray = ThirdPartyInterfaceEnums.values();
    	for(ThirdPartyInterfaceEnums data:enumArray){
    		// Calling equals on the stored code, not on the argument, means a null argument
    		// matches nothing and falls through to the null return instead of throwing.
    		if(data.getCode().equals(code)){
    			return data;
    		}
    	}
    	// Unknown or null codes end here, so callers must null-check the result.
    	return null;
    }

    public String getCode() {
    	return code;
    }

    public String getName() {
    	return name;
    }
}
