/*
 * Builds the case-filing request from a Suit entity by copying court, case type, cause, party
 * identity and amounts into the string fields the remote side expects. Because of callSuper =
 * false, the generated equals and hashCode compare only the fields declared here and ignore
 * anything inherited from HuayuWechatCaseInfoDTO. The no-args constructor leaves every field null,
 * for callers that fill it by setters.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto;

import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuWechatCaseInfoDTO;
import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 立案参数
 * @see HuayuWechatCaseInfoDTO
 */
@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
@ToString
public class HuayuGetCaseIdRequestDTO extends HuayuWechatCaseInfoDTO {

    private static final long serialVersionUID = 1249635512013164989L;

    /**
     * Fields this constructor does not touch (zxyj, yzxah, labs, sfjstj, ydlaFY, ysajlx) stay
     * null. The certificate type is always the ID-card code, matching zjhm, which is taken from
     * the ID card number.
     */
    public HuayuGetCaseIdRequestDTO(Suit suit) {
        this.fy = suit.getCourtCode();
        this.ajlb = suit.getCaseType();
        this.ay = suit.getCauseCode();
        // 无用户id时以身份证号代替
        this.userid = suit.getUserId() == null ? suit.getIdCard() : String.valueOf(suit.getUserId());
        this.userName = suit.getUserName();
        this.zjlx = CertificateTypeEnums.ID_CARD.getCode();
        this.zjhm = suit.getIdCard();
        this.sjhm = suit.getMobilePhone();
        // The source is always set to 7, one of the codes listed on the laly field.
        this.laly = "7";
        // Both amounts are sent as text produced by String.valueOf, not as numbers.
        this.ssbdje = String.valueOf(suit.getTargetAmount());
        this.cksf = String.valueOf(suit.getSuitFee());
    }

    // 受理法院
    private String fy;
    // 案件类别
    private String ajlb;
    // 案由
    private String ay;
    // 诉讼标的金额
    private String ssbdje;
    // 案件的诉讼费
    private String cksf;
    /**
     * 执行依据
     */
    private String zxyj;
    /**
     * 已执行案号
     */
    private String yzxah;
    /**
     * 当事人id
     */
    private String userid;
    /**
     * 当事人名称
     */
    private String userName;
    /**
     * 当事人证件类型
     * 1-身份证
     * 2-组织机构代码
     * 3-社会信用代码
     * 4-营业执照
     */
    private String zjlx;
    /**
     * 当事人证件号码
     */
    private String zjhm;
    /**
     * 当事人手机号码
     */
    private String sjhm;
    /**
     * 原件(扫描件)url地址,最多9个
     */
    private String labs;
    /**
     * 是否鉴定调解
     * 1-是
     * 0-否
     */
    private String sfjstj;
    /**
     * 原对接地方法院
     */
    private String ydlaFY;
    /**
     * 原审案件类型
     * 诉讼-1
     * 执行-3
     */
    private String ysajlx;
    /**
     * 来案来源
     * 3-委派
     * 7-案件来源
     */
    private String laly;

    /**
     * Overrides the inherited accessor so reads go to the laly field declared in this class, the
     * one the constructor sets.
     */
    @Override
    public String getLaly() {
        return this.laly;
    }

    /**
     * Writes go to this class's own laly field, keeping it in step with the overridden getter.
     */
    @Override
    public void setLaly(String laly) {
        this.laly = laly;
    }

}
