/*
 * Query filters for dispute consultation lists, covering a user's own list through
 * customer-service and counselor handling stages, with isExistStatus checking whether a string
 * names one of them.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum DisputeQueryStatusEnum {

	USER_LIST("用户个人咨询列表"),
	WAITING_ACCPET("客服未受理"),
	CUSTOMER_ACCPET("客服受理未结束"),
	CUSTOMER_ACCPET_END("客服受理已结束"),
	OTHER_CUSTOMER_ACCPET("他人受理"),
	COUNSELOR_ACCPET("咨询师受理中"),
	END_COUNSELOR("咨询师受理结束"),
   
    ;	

    private final String name;

    DisputeQueryStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
    
    public static boolean isExistStatus(String status) {
    	 for (DisputeQueryStatusEnum dispute : DisputeQueryStatusEnum.values()) {
    		 // Matches the constant name case-sensitively, not the label, so "USER_LIST" passes
    		 // while "user_list" or "用户个人咨询列表" fails; null never matches.
    		 if(dispute.name().equals(status)) {
    			 return true;
    		 }
    	 }
    	 return false;
    }

}
