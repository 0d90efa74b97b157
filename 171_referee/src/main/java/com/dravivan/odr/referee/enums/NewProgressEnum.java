/*
 * Stages of case progress shown to users, from submission through negotiation, mediation and
 * arbitration, each with a Chinese and a US-English label. getName(progress, lang) turns a stage
 * name into display text.
 */
package com.dravivan.odr.referee.enums;

/**
 * 状态, 用于前台进度展示
 */
public enum NewProgressEnum {

    /**
     * 状态结点: 提交申请
     */
    SUBMIT("提交申请", "Submit Application"),

    /**
     * 状态结点: 当事人缴费
     */
    USER_PAY("当事人缴费", "Pay for the Fees"),

    /**
     * 状态结点: 机构受理/不受理
     */
    ORG_ACCEPT("机构受理", "Case Acceptance"),

    /***
     * 状态结点: 答复
     */
    REPLY("答复", "Response"),

    /**
     * 状态结点: 在线谈判
     */
    ON_NEGOTIATION("在线谈判","Online Negotiation"),

    /**
     * 状态结点: 谈判结束
     */
    END_NEGOTIATION("谈判结束","Negotiation Ended"),

    /**
     * 状态节点: 进入调解
     */
    START_MEDIATE("进入调解","Enter into the Mediation Stage"),

    /**
     * 状态节点: 指定中立专家
     */
    POINT_MEDIATOR("指定中立专家","Appoint a Neutral "),

    /**
     * 状态节点: 在线调解
     */
    ON_MEDIATE("在线调解","Online Mediation"),

    /**
     * 状态节点: 调解结束
     */
    END_MEDIATE("调解结束","Mediation Ended"),

    /**
     * 状态节点: 开始仲裁
     */
    START_ARBITRATION("进入仲裁","Enter into the Arbitration Stage"),

    /**
     * 状态节点: 在线仲裁
     */
    ON_ARBITRATION("在线仲裁","Online Arbitration"),

    /**
     * 状态节点: 仲裁结束
     */
    END_ARBITRATION("仲裁结束","Arbitration Ended"),;

    private String name;

    private String nameEnUs;

    NewProgressEnum(String name, String nameEnUs) {
        this.name = name;
        this.nameEnUs = nameEnUs;
    }

    public String getName() {
        return name;
    }

    public String getNameEnUs() {
        return nameEnUs;
    }

    /**
     * Scans values() comparing exact constant names. Only a lang equal to "en_US" selects English,
     * so "en" or "en_GB" get Chinese. An unmatched or null progress returns an empty string
     * instead of throwing, while a null lang throws NullPointerException from the switch once a
     * match is found.
     */
    public static String getName(String progress, String lang){
        for(NewProgressEnum listStatus : NewProgressEnum.values()){
            if(listStatus.name().equals(progress)){
                switch(lang){
                    case "en_US":
                        return listStatus.getNameEnUs();
                    default :
                        return listStatus.getName();
                }
            }
        }
        return "";
    }
}
