/*
 * Appeal lifecycle states, each with a detailed desc and a coarser type that groups them. The four
 * waiting states share 待分配, HANDING_ON is 处理中, the two closing requests are 报结 and the two
 * finished outcomes are 已办结. Draft, cancel, withdraw, refuse, other-system and the last two
 * terminal states have an empty type. The numbers 1 to 16 in the comment below match each
 * constant's ordinal plus one, so inserting or reordering constants would break that match.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * 申诉状态（1暂存，2作废，3待受理，4转移待受理,5待分配处置人或机构,6退回待分配处置人或机构,7处理中,8报结（申请处理成功）,9报结（申请调处不成）,10已办结（处理成功）,11已办结（调处不成）,12撤回,13不受理，14 其他系统处理，15.已办结（依法终结）,16.已办结（其他情形））
 */
public enum AppealStatusEnum {
    /***
     *暂存、作废
     */
    DRAFT("暂存", ""), CANCEL("作废", ""),

    /***
     * 待受理
     */
    HANDING_WAIT_ACCEPT("待受理", "待分配"),
    /**
     * 转移待受理
     */
    HANDING_TRANSFER_WAIT_ACCEPT("转移待受理", "待分配"),
    /***
     * 等待分配处置员或机构
     */
    HANDING_WAIT_ASSIGNMENT_HANDLER("等待分配处置员或机构", "待分配"),
    /***
     * 退回待分配处置员或机构
     */
    HANDING_RETRUN_WAIT_ASSIGNMENT_HANDLER("退回待分配处置员或机构", "待分配"),
    /***
     * 处理中
     */
    HANDING_ON("处理中", "处理中"),
    /***
     * 申请处理成功
     */
    END_APPLY_HANDLE_SUCCESS("申请处理成功", "报结"),
    /***
     * 申请调处不成
     */
    END_APPLY_HANDLE_FAIL("申请调处不成", "报结"),
    /***
     * 处理成功
     */
    END_HANDLE_SUCCESS("处理成功", "已办结"),
    /***
     * 调处不成
     */
    END_HANDLE_FAIL("调处不成", "已办结"),
    /***
     * 撤回
     */
    END_WITHDRAW("撤回", ""),
    /***
     * 不受理
     */
    END_REFUSE("不受理", ""),
    /***
     * 其他系统处理
     */
    END_OTHER_PLATFORM_HANDLE("其他系统处理", ""),

    /**
     * 依法终结
     */
    END_HANDLE_END("依法终结", ""),

    /***
     * 其他情形
     */
    END_HANDLE_OTHER("其他情形", "");


    private String desc;

    /**
     * Group label. States outside the four groups hold an empty string, not null, so code that
     * groups by type puts them all under "".
     */
    private String type;

    AppealStatusEnum(String desc, String type) {
        this.desc = desc;
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }
}
