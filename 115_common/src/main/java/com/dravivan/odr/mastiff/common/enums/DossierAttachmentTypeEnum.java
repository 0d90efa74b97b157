/*
 * Lists the kinds of documents filed in a case dossier. Each constant carries a fixed Chinese
 * label from getName. getLocaleName instead builds a message key from the constant's identifier
 * and looks it up through MastiffMsgUtils, so the localized text can differ from the fixed label.
 * MEDIATION_APPLY_BOOK and APPLICATION_MEDIATION have the same label, so the label alone cannot
 * tell which constant it came from.
 */
package com.dravivan.odr.mastiff.common.enums;

import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;

/**
 * 文件附件类型
 */
public enum DossierAttachmentTypeEnum {
    // 卷宗封面
    LAW_CASE_DOSSIER_COVER("卷宗封面"),

    // 卷宗目录
    LAW_CASE_DOSSIER_CATALOG("卷宗目录"),

    // 调解申请书
    MEDIATION_APPLY_BOOK("调解申请书"),

    // 当事人权利义务告知书
    PARTY_DROIT_NOTIFY_BOOK("当事人权利义务告知书"),

    // 身份证明
    PARTY_IDENTIFICATION_PAPER("身份证明"),

    // 授权委托书
    AUTHORIZE_PROXY("授权委托书"),

    // 调解证据材料
    MEDIATION_EVIDENCE_MATERIAL("调解证据材料"),

    // 调查笔录
    INQUIRE_RECORD("调查笔录"),

    // 调解笔录
    MEDIATION_RECORD("调解笔录"),

    // 调解协议书
    MEDIATION_BOOK("调解协议书"),

    // 调解协议书履行凭证
    MEDIATION_AGREEMENT_PERFORM_PROVE("调解协议书履行凭证"),

    // 调解回访记录
    MEDIATION_VIST_RECORD("调解回访记录"),

    // 司法确认申请书
    JUDICIAL_CONFIRM_APPLY_BOOK("司法确认申请书"),

    // 承诺书
    COMMITMENT_BOOK("承诺书"),

    // 无异议调解方案
    NO_DISSENT_MEDIATION_SCHEME("无异议调解方案"),

    // 无争议事实
    UNDISPUTED_FACT("无争议事实"),

    // 异议书
    DISSENT_RECORD("异议书"),

    // 其他
    OTHER("其他"),

    // 证据清单
    EVIDENCE_INVENTORY("证据清单"),

    // 信访代理人授权委托书
    PETITION_AGENT_AUTHORIZE_PROXY("信访授权委托书"),

    // 一般代理人授权委托书
    GENERAL_AGENT_AUTHORIZE_PROXY("一般代理人授权委托书"),

    // 特权代理人授权委托书
    PRIVILEGED_AGENT_AUTHORIZE_PROXY("特权代理人授权委托书"),

    /**
     * 结案表
     */
    SETTLE_CASE_TABLE("结案表"),

    // 卷宗封底
    LAW_CASE_DOSSIER_BACKCOVER("卷宗封底"),

    /**
     * 评估报告
     */
    ASSESSMENT_MEDIATION_REPORTS("评估报告"),
    /**
     * 调解申请书
     */
    APPLICATION_MEDIATION("调解申请书"),
    /**
     * 调解受理登记表
     */
    MEDIATION_ACCEPT_FORM("调解受理登记表"),
    /**
     * 司法确认书
     */
    JUDICIAL_CONFIRM_BOOK("司法确认书"),
    /**
     * 调解意愿确认函
     */
    MEDIATION_INTENTION_CONFIRM_BOOK("调解意愿确认函"),
    /**
     * 调解结果确认函
     */
    MEDIATION_RESULT_CONFIRM_BOOK("调解结果确认函"),
    /**
     * 调解员意见
     */
    MEDIATION_SUGGESTIONS("调解员意见"),
    /**
     * 其他文书
     */
    OTHER_BOOK("其他文书");

    /**
     * The label is set once for each constant; the field being declared below the constructor
     * makes no difference in Java.
     */
    DossierAttachmentTypeEnum(String name) {
        this.name = name;
    }

    private String name;

    public String getName() {
        return name;
    }

    /**
     * 获取本地化的文件分类名称
     *
     * @return String
     */
    public String getLocaleName() {
        // The key is built from name(), the constant's identifier, not from the label field. For
        // example, OTHER_BOOK looks up mastiff.DossierAttachmentTypeEnum.OTHER_BOOK, so renaming a
        // constant changes its key, while changing its label does not.
        return MastiffMsgUtils.get("mastiff.DossierAttachmentTypeEnum." + this.name());
    }
}
