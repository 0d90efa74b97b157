/*
 * Lists conference progress entries, each with a Chinese message template whose #...# tokens, such
 * as #orderTime# and #title#, mark fill-in values.
 */
package com.dravivan.odr.referee.enums;

/**
 * 会商状态
 */
public enum ConferenceProgressEnum {

    CONFERENCE_ADD("已预约#orderTime#的案件会商，会商标题为#title#"),
    CONFERENCE_INVITE("已邀请#userNames#参与会商"),
    CONFERENCE_END("案件会商结束"),
    CONFERENCE_RESULT("#result#");

    private String name;

    private ConferenceProgressEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
