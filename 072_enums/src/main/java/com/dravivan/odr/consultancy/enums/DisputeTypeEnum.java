/*
 * Defines the fixed set of dispute categories, each carrying one Chinese display label that is set
 * once in the constructor and read through getName. The constants fall into groups marked by the
 * comments in the list: general civil disputes, further civil and commercial types, petition
 * categories, network mediation types, and a three-level consumer-protection hierarchy whose
 * constant names join the parent names (for example BANKING, then BANKING_CREDIT_CARD, then
 * BANKING_CREDIT_CARD_REPAYMENT). batchConvert maps a label back to a constant by scanning every
 * constant in declaration order. Labels are not unique, so the order of the constants decides
 * which constant that lookup returns.
 */
package com.dravivan.odr.consultancy.enums;

/**
 * Declaration order is part of the behaviour here: values() follows it, and batchConvert keeps the
 * last label match. Moving, inserting or appending a constant whose label is already used changes
 * what batchConvert returns for that label.
 */
public enum DisputeTypeEnum {
	// 一
	MARITAL_INHERITANCE("婚姻继承"),
		/**
		 * Labels in this group are unique within the enum, so batchConvert maps each of them back
		 * to exactly this constant.
		 */
		CONSUMPTION_RIGHTS("消费维权"),
		LABOUR_DISPUTE("劳动争议"),
		LOAN_DISPUTE("借贷纠纷"),
		PROPERTY_DISPUTE("物业纠纷"),
		ADJACENCY_RELATION ("相邻关系"),
		INTELLECTUAL_PROPERTY_RIGHT("知识产权"),
		HOUSING_SALE("房屋买卖"),
		HOUSING_RENT("房屋租赁"),
		CONTRACT_DISPUTE("合同纠纷"),
		LAND_MOVE("征地拆迁"),
		TRAFFIC_ACCIDENT("交通事故"),
		MEDICAL_TANGLE("医疗纠纷"),

	// 二	
	INFRINGEMENT_DISPUTES("侵权纠纷"),
		REAL_RIGHT_DISPUTE("物权纠纷"),
		PARTNERSHIP_JOINT_VENTURE("合伙联营"),
		COMPANY_BUSINESS("公司业务"),
		SECURITIES_BILL("证券票据"),
		FOREIGN_COMMERCIAL_AFFAIRS("涉外商事"),
		ADMINISTRATIVE_DISPUTE("行政纠纷"),
		CRIMINAL_SELF_PROSECUTION("刑事自诉"),
		REPUTATION_INFRINGEMENT("名誉侵权"),
		ELECTRONIC_BUSINESS("电子商务"),
		TOURIST_DISPUTES("旅游纠纷"),
		/**
		 * batchConvert also falls back to this constant, so an unknown label, a null argument and
		 * the label "其他纠纷" all produce OTHER_DISPUTES.
		 */
		OTHER_DISPUTES("其他纠纷"),
	
	// 三
	PETITION_TOWN_BUILD("城乡建设"),
		
		FINANCIAL_LOAN_CONTRACT_DISPUTES("金融借款合同纠纷"),
		
	//四
	PETITION_RURAL_AGRICULTURE("农村农业"),
		PETITION_TERRITORIAL_RESOURCES("国土资源"),
		PETITION_LABOR_SOCIAL_SECURITY("劳动和社会保障"),
		PETITION_ENVIRONMENTAL_PROTECTION("环境保护"),
		PETITION_HEALTH_BIRTH_CONTROL("卫生计生"),
		PETITION_EDUCATIONAL_STYLE("教育文体"),

		PETITION_CIVIL_ADMINISTRATION("民政"),
		PETITION_POLITICAL_LAW("政法"),
		PETITION_TRANSPORTATION("交通运输"),
		PETITION_ORGANIZATION_PERSONNEL("组织人事"),
		PETITION_ECONOMIC_MANAGEMENT("经济管理"),
		PETITION_TECHNOLOGY_INFO_INDUSTRY("科技与信息产业"),
		PETITION_TRADE_TOURISM("商贸旅游"),
		PETITION_PARTY_SERVICE("党务服务"),
		PETITION_DISCIPLINE_INSPECTION_SUPERVISION("纪检监察"),
		PETITION_OTHER("信访其他"),
	
	//网络调解类型
		NETWORK_COPYRIGHT_NEIGHBORINGRIGHT("网络著作权、邻接权权属纠纷"),
		NETWORK_DOMAINNAME_INFRINGEMENT_CONTRACT("网络域名权属、侵权及合同纠纷"),
		NETWORK_CIVILRIGHT("网络侵害他人人身权、财产权等民事权益纠纷"),
		NETWORK_SHOPPING_CONTRACT("网络购物合同纠纷"),
		/**
		 * This label equals the one on NETWORK_WLFWHTJF further down. batchConvert keeps the later
		 * match, so converting this label never returns NETWORK_SERVICE_CONTRACT.
		 */
		NETWORK_SERVICE_CONTRACT("网络服务合同纠纷"),
		NETWORK_PRODUCT_LIABILITY("网络产品责任纠纷"),
		NETWORK_LOAN("网络金融借款合同纠纷"),
		SMALL_LOAN("小额借款合同纠纷"),
		NETWORK_COMMONWEAL_LITIGATION("网络公益诉讼"),
		NETWORK_ADMINISTRATION("网络行政管理引发的行政纠纷"),
		NETWORK_COPYRIGHT_TORT("网络著作权权属、邻接权侵权纠纷"),
		NETWORK_QHZPXXWLCBQJF("侵害作品信息网络传播权纠纷"),
		/**
		 * Because this constant comes after NETWORK_SERVICE_CONTRACT with the same label,
		 * batchConvert("网络服务合同纠纷") returns NETWORK_WLFWHTJF.
		 */
		NETWORK_WLFWHTJF("网络服务合同纠纷"),
		

// 消保对标平台一级分类
		// 银行类
		BANKING("银行类"),
		// 第三方支付类
		THIRD_PARTY_PAYMENT("第三方支付类"),
		// 保险类
		INSURANCE("保险类"),
		// 基金类
		FUNDS("基金类"),
		// 债券类
		BONDS("债券类"),
		// 证券类
		SECURITIES("证券类"),
		// 期货类
		FUTURES("期货类"),
		// 其他资产管理产品
		OTHER_ASSET_MANAGEMENT_PRODUCTS("其他资管产品"),
		// 融资租赁
		FINANCIAL_LEASING("融资租赁"),
		// 其他
		OTHERS("其他"),

// 消保对标平台二级分类
		// 信用卡
		BANKING_CREDIT_CARD("信用卡"),
		// 借记卡
		BANKING_DEBIT_CARD("借记卡"),
		// 贷款
		BANKING_LOAN("贷款"),
		// 储蓄存款
		BANKING_SAVINGS_DEPOSIT("储蓄存款"),
		// 支付结算
		BANKING_PAYMENT_SETTLEMENT("支付结算"),
		// 人民币管理
		BANKING_RMB_MANAGEMENT("人民币管理"),
		// 外汇
		BANKING_FOREIGN_EXCHANGE("外汇"),
		// 贵金属
		BANKING_PRECIOUS_METALS("贵金属"),
		// 自营理财
		BANKING_SELF_FINANCING("自营理财"),
		// 代销业务
		BANKING_CONSIGNMENT_BUSINESS("代销业务"),
		// 支付结算
		THIRD_PARTY_PAYMENT_PAYMENT_SETTLEMENT("支付结算"),
		// 小额借贷
		THIRD_PARTY_PAYMENT_MICRO_LENDING("小额借贷"),
		// 账户
		THIRD_PARTY_PAYMENT_ACCOUNT("账户"),
		// 代理业务
		THIRD_PARTY_PAYMENT_AGENCY_BUSINESS("代理业务"),
		// 其他
		THIRD_PARTY_PAYMENT_OTHERS("其他"),
		// 分红类保险
		INSURANCE_DIVIDEND_INSURANCE("分红类保险"),
		// 人身保险
		INSURANCE_LIFE_INSURANCE("人身保险"),
		// 财产保险
		INSURANCE_PROPERTY_INSURANCE("财产保险"),
		// 其他
		INSURANCE_OTHERS("其他"),
		// 公募基金
		FUNDS_PUBLIC_FUNDS("公募基金"),
		// 私募基金
		FUNDS_PRIVATE_EQUITY_FUND("私募基金"),
		// 其他
		FUNDS_OTHERS("其他"),
		// 国债
		BONDS_NATIONAL_DEB("国债"),
		// 政府债券
		BONDS_GOVERNMENT_BONDS("政府债券"),
		// 公司债券
		BONDS_CORPORATE_BONDS("公司债券"),
		// 证券类
		SECURITIES_SECURITIES("证券类"),
		// 期货类
		FUTURES_FUTURES("期货类"),
		// 资管产品
		OTHER_ASSET_MANAGEMENT_PRODUCTS_ASSET_MANAGEMENT_PRODUCTS("资管产品"),
		// 融资租赁
		FINANCIAL_LEASING_FINANCIAL_LEASING("融资租赁"),

// 消保对标平台三级分类
		// 申领（额度)
		BANKING_CREDIT_CARD_CLAIM_QUOTA("申领（额度)"),
		// 账务
		BANKING_CREDIT_CARD_ACCOUNTING("账务"),
		// 盗刷
		BANKING_CREDIT_CARD_STEALING_BRUSH("盗刷"),
		// 使用
		BANKING_CREDIT_CARD_USING("使用"),
		// 催收
		BANKING_CREDIT_CARD_COLLECTION("催收"),
		// 还款
		BANKING_CREDIT_CARD_REPAYMENT("还款"),
		// 征信
		BANKING_CREDIT_CARD_CREDIT_INVESTIGATION("征信"),
		// 活动
		BANKING_CREDIT_CARD_ACTIVITIES("活动"),
		// 服务
		BANKING_CREDIT_CARD_SERVICES("服务"),
		// 账户
		BANKING_DEBIT_CARD_ACCOUNT("账户"),
		// 账务
		BANKING_DEBIT_CARD_ACCOUNTING("账务"),
		// 盗刷
		BANKING_DEBIT_CARD_STEALING_BRUSH("盗刷"),
		// 使用
		BANKING_DEBIT_CARD_USING("使用"),
		// 服务
		BANKING_DEBIT_CARD_SERVICES("服务"),
		// 其他
		BANKING_DEBIT_CARD_OTHERT("其他"),
		// 授信审批
		BANKING_LOAN_CREDIT_APPROVAL("授信审批"),
		// 账务
		BANKING_LOAN_ACCOUNTING("账务"),
		// 征信
		BANKING_LOAN_CREDIT_INVESTIGATION("征信"),
		// 服务
		BANKING_LOAN_SERVICES("服务"),
		// 催收
		BANKING_LOAN_COLLECTION("催收"),
		// 还款
		BANKING_LOAN_REPAYMENT("还款"),
		// 其他
		BANKING_LOAN_OTHER("其他"),
		// 账务
		BANKING_SAVINGS_DEPOSIT_ACCOUNTING("账务"),
		// 服务
		BANKING_SAVINGS_DEPOSIT_SERVICES("服务"),
		// 其他
		BANKING_SAVINGS_DEPOSIT_OTHER("其他"),
		// 账户管理
		BANKING_PAYMENT_SETTLEMENT_ACCOUNT_MANAGEMENT("账户管理"),
		// 资金汇划
		BANKING_PAYMENT_SETTLEMENT_FUND_TRANSFER("资金汇划"),
		// 电子支付
		BANKING_PAYMENT_SETTLEMENT_ELECTRONIC_PAYMENT("电子支付"),
		// 其他
		BANKING_PAYMENT_SETTLEMENT_OTHER("其他"),
		// 账务
		BANKING_RMB_MANAGEMENT_ACCOUNTING("账务"),
		// 服务
		BANKING_RMB_MANAGEMENT_SERVICES("服务"),
		// 其他
		BANKING_RMB_MANAGEMENT_OTHER("其他"),
		// 其他
		BANKING_PRECIOUS_METALS_OTHER("其他"),
		// 账户
		BANKING_PRECIOUS_METALS_ACCOUNT("账户"),
		// 账务
		BANKING_PRECIOUS_METALS_ACCOUNTING("账务"),
		// 服务
		BANKING_PRECIOUS_METALS_SERVICES("服务"),
		// 销售
		BANKING_SELF_FINANCING_SALES("销售"),
		// 收益
		BANKING_SELF_FINANCING_REVENUE("收益"),
		// 亏损
		BANKING_SELF_FINANCING_LOSSS("亏损"),
		// 赎回
		BANKING_SELF_FINANCING_REDEMPTION("赎回"),
		// 其他
		BANKING_SELF_FINANCING_OTHER("其他"),
		// 代销保险
		BANKING_CONSIGNMENT_BUSINESS_CONSIGNMENT_INSURANCE("代销保险"),
		// 代销基金
		BANKING_CONSIGNMENT_BUSINESS_CONSIGNMENT_FUNDE("代销基金"),
		// 代销债券
		BANKING_CONSIGNMENT_BUSINESS_SELLING_BONDS_ON_A_COMMISSION_BASIS("代销债券"),
		// 代销其他资管产品
		BANKING_CONSIGNMENT_BUSINESS_SELLING_OTHER_ASSET_MANAGEMENT_PRODUCTS_ON_A_COMMISSION_BASIS("代销其他资管产品"),
		// 其他
		BANKING_CONSIGNMENT_BUSINESS_OTHER("其他"),
		// 扣划
		THIRD_PARTY_PAYMENT_PAYMENT_SETTLEMENT_DEDUCTION("扣划"),
		// 结算
		THIRD_PARTY_PAYMENT_PAYMENT_SETTLEMENT_SETTLEMENT("结算"),
		// 其他
		THIRD_PARTY_PAYMENT_PAYMENT_OTHER("其他"),
		// 额度
		THIRD_PARTY_PAYMENT_MICRO_LENDING_QUOTA("额度"),
		// 催收
		THIRD_PARTY_PAYMENT_MICRO_LENDING_COLLECTION("催收"),
		// 还款
		THIRD_PARTY_PAYMENT_MICRO_LENDING_REPAYMENT("还款"),
		// 征信
		THIRD_PARTY_PAYMENT_MICRO_LENDING_CREDIT_INVESTIGATION("征信"),
		// 其他
		THIRD_PARTY_PAYMENT_MICRO_LENDING_OTHER("其他"),
		// 使用
		THIRD_PARTY_PAYMENT_ACCOUNT_USING("使用"),
		// 盗刷
		THIRD_PARTY_PAYMENT_ACCOUNT_STEALING_BRUSH("盗刷"),
		// 账务
		THIRD_PARTY_PAYMENT_ACCOUNT_ACCOUNTING("账务"),
		// 其他
		THIRD_PARTY_PAYMENT_ACCOUNT_OTHER("其他"),
		// 保险
		THIRD_PARTY_PAYMENT_AGENCY_BUSINESS_INSURANCE("保险"),
		// 基金
		THIRD_PARTY_PAYMENT_AGENCY_BUSINESS_FUNDS("基金"),
		// 债券
		THIRD_PARTY_PAYMENT_AGENCY_BUSINESS_BONDS("债券"),
		// 其他资管产品
		THIRD_PARTY_PAYMENT_AGENCY_BUSINESS_INSURANCE_OTHER_ASSET_MANAGEMENT_PRODUCTS("其他资管产品"),
		// 其他
		THIRD_PARTY_PAYMENT_AGENCY_BUSINESS_OTHER("其他"),
		// 销售
		INSURANCE_DIVIDEND_INSURANCE_SALES("销售"),
		// 收益
		INSURANCE_DIVIDEND_INSURANCE_REVENUE("收益"),
		// 退保
		INSURANCE_DIVIDEND_INSURANCE_SURRENDER("退保"),
		// 费用
		INSURANCE_DIVIDEND_INSURANCE_FEES("费用"),
		// 其他
		INSURANCE_DIVIDEND_INSURANCE_OTHER("其他"),
		// 退保
		INSURANCE_LIFE_INSURANCE_SURRENDER("退保"),
		// 续保
		INSURANCE_LIFE_INSURANCE_RENEWAL("续保"),
		// 理赔
		INSURANCE_LIFE_INSURANCE_CLAIM_SETTLEMENT("理赔"),
		// 费用
		INSURANCE_LIFE_INSURANCE_FEES("费用"),
		// 其他
		INSURANCE_LIFE_INSURANCE_OTHER("其他"),
		// 退保
		INSURANCE_PROPERTY_INSURANCE_SURRENDER("退保"),
		// 续保
		INSURANCE_PROPERTY_INSURANCE_RENEWAL("续保"),
		// 理赔
		INSURANCE_PROPERTY_INSURANCE_CLAIM_SETTLEMENT("理赔"),
		// 费用
		INSURANCE_PROPERTY_INSURANCE_FEES("费用"),
		// 其他
		INSURANCE_PROPERTY_INSURANCE_OTHER("其他"),
		// 销售
		FUNDS_PUBLIC_FUNDS_SALES("销售"),
		// 收益
		FUNDS_PUBLIC_FUNDS_REVENUE("收益"),
		// 亏损
		FUNDS_PUBLIC_FUNDS_LOSS("亏损"),
		// 赎回
		FUNDS_PUBLIC_FUNDS_REDEMPTION("赎回"),
		// 费用
		FUNDS_PUBLIC_FUNDS_FEES("费用"),
		// 其他
		FUNDS_PUBLIC_FUNDS_OTHER("其他"),
		// 销售
		FUNDS_PRIVATE_EQUITY_FUND_SALES("销售"),
		// 收益
		FUNDS_PRIVATE_EQUITY_FUND_REVENUE("收益"),
		// 亏损
		FUNDS_PRIVATE_EQUITY_FUND_LOSS("亏损"),
		// 赎回
		FUNDS_PRIVATE_EQUITY_FUND_REDEMPTION("赎回"),
		// 费用
		FUNDS_PRIVATE_EQUITY_FUND_FEES("费用"),
		// 其他
		FUNDS_PRIVATE_EQUITY_FUND_OTHER("其他"),
		// 销售
		BONDS_NATIONAL_DEB_SALES("销售"),
		// 收益
		BONDS_NATIONAL_DEB_REVENUE("收益"),
		// 赎回
		BONDS_NATIONAL_DEB_REDEMPTION("赎回"),
		// 其他
		BONDS_NATIONAL_DEB_OTHER("其他"),
		// 销售
		BONDS_GOVERNMENT_BONDS_SALES("销售"),
		// 收益
		BONDS_GOVERNMENT_BONDS_REVENUE("收益"),
		// 赎回
		BONDS_GOVERNMENT_BONDS_REDEMPTION("赎回"),
		// 其他
		BONDS_GOVERNMENT_BONDS_OTHER("其他"),
		// 销售
		BONDS_CORPORATE_BONDS_SALES("销售"),
		// 收益
		BONDS_CORPORATE_BONDS_REVENUE("收益"),
		// 赎回
		BONDS_CORPORATE_BONDS_REDEMPTION("赎回"),
		// 其他
		BONDS_CORPORATE_BONDS_OTHER("其他"),
		// 销售
		SECURITIES_SECURITIES_SALES("销售"),
		// 收益
		SECURITIES_SECURITIES_REVENUE("收益"),
		// 赎回
		SECURITIES_SECURITIES_REDEMPTION("赎回"),
		// 其他
		SECURITIES_SECURITIES_OTHER("其他"),
		// 销售
		FUTURES_FUTURES_SALES("销售"),
		// 收益
		FUTURES_FUTURES_REVENUE("收益"),
		// 赎回
		FUTURES_FUTURES_REDEMPTION("赎回"),
		// 其他
		FUTURES_FUTURES_OTHER("其他"),
		// 资管产品
		OTHER_ASSET_MANAGEMENT_PRODUCTS_ASSET_MANAGEMENT_PRODUCTS_ASSET_MANAGEMENT_PRODUCTS("资管产品"),
		// 融资租赁
		FINANCIAL_LEASING_FINANCIAL_LEASING_FINANCIAL_LEASING("融资租赁"),
		/**
		 * The semicolon closes the constant list. This label must match in full, so "其他民事纠纷"
		 * returns OTHER_QTJF, while "其他" and "其他纠纷" resolve to other constants.
		 */
		OTHER_QTJF("其他民事纠纷");
	
	public static final String LOCALE_NAME_PREF = "consultancy.DisputeTypeEnum.";
	
	/**
	 * Holds the display label. It differs from Enum.name(), which returns the Java identifier such
	 * as LOAN_DISPUTE. The field is assigned only in the constructor, so its value stays fixed.
	 */
	private String name;

	/**
	 * Each constant passes a string literal, so no label is ever null, and getName().equals in
	 * batchConvert cannot throw.
	 */
	DisputeTypeEnum(String name) {
		this.name = name;
	}

	/**
	 * Returns the Chinese label, not the constant identifier. valueOf works on identifiers, and
	 * batchConvert is the reverse lookup for labels.
	 */
	public String getName() {
		return this.name;
	}

	// 返回名称匹配的最后一个枚举，无匹配时返回 OTHER_DISPUTES
	public static DisputeTypeEnum batchConvert(String value) {
		// The default holds until a label matches, so a value that matches nothing still returns a
		// constant and never null.
		DisputeTypeEnum tagEnum = DisputeTypeEnum.OTHER_DISPUTES;
		// The loop has no break, so it always visits every constant, and a later match replaces an
		// earlier one.
		for (DisputeTypeEnum typeEnum : DisputeTypeEnum.values()) {
			// Matching is exact string equality with no trimming or normalisation, so extra spaces
			// or a different bracket width in "申领（额度)" miss. A null value makes equals return
			// false for every constant, which leaves the default in place.
			if (typeEnum.getName().equals(value)) {
				// Last match wins. "其他" is shared by OTHERS and many sub-categories, and the last
				// of them, FUTURES_FUTURES_OTHER, is returned. Likewise "融资租赁" yields
				// FINANCIAL_LEASING_FINANCIAL_LEASING_FINANCIAL_LEASING, and "支付结算" yields
				// THIRD_PARTY_PAYMENT_PAYMENT_SETTLEMENT rather than BANKING_PAYMENT_SETTLEMENT.
				tagEnum = typeEnum;
			}
		}
		// The result is either the last constant whose label matched or OTHER_DISPUTES. The caller
		// cannot tell a real "其他纠纷" match from a failed lookup.
		return tagEnum;
	}
}
