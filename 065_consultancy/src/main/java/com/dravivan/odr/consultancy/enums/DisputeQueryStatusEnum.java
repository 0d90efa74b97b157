/*
 * Defines the consultation query states, each paired with a Chinese display label, plus a check of
 * status strings against DisputesProgressEnum's constant names.
 */
package com.dravivan.odr.consultancy.enums;

/**
 * 描述：	用户个人纠纷咨询状态
 */
public enum DisputeQueryStatusEnum {

	USER_LIST("用户个人咨询列表"),									// 用户咨询列表
	WAITING_ACCPET("客服未受理"),									// 未受理
	CUSTOMER_ACCPET("客服受理未结束"),								// 客服受理中
	CUSTOMER_ACCPET_END("客服受理已结束"),							// 客服受理结束
	
	OTHER_CUSTOMER_ACCPET("他人受理"),								// 非自己的客服受理纠纷
	COUNSELOR_ACCPET("咨询师受理中"),
	END_COUNSELOR("咨询师受理结束");
	
	private String name;
	
	DisputeQueryStatusEnum(String name) {
		this.name = name;
	}

	/**
	 * Returns the Chinese label, not the constant name that Enum.name() gives.
	 */
	public String getName() {
		return name;
	}
	
	
	// 判断是否为 DisputesProgressEnum 中的状态名
	public static boolean isExistStatus(String statusType) {
		for (DisputesProgressEnum type : DisputesProgressEnum.values()) {
			// Exact, case-sensitive match on DisputesProgressEnum constant names only; a null
			// argument yields false.
			if (type.name().equals(statusType)) {
				return true;
			}
		}
		return false;
	}
}
