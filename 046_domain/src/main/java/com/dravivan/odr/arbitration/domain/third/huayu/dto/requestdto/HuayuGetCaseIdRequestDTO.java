/*
 * Request fields for obtaining a Huayu case id, on top of the shared case-info fields it inherits.
 * The Suit constructor copies the court, case type, cause, applicant and amounts from a suit. It
 * also fixes the certificate type and the case source. Fields it does not touch, such as zxyj,
 * labs or ydlaFY, stay null until a setter fills them.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto;

import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuWechatCaseInfoDTO;
import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
public class HuayuGetCaseIdRequestDTO extends HuayuWechatCaseInfoDTO {

    private static final long serialVersionUID = 1249635512013164989L;

    //所在法院标准码
    private String fy;

    //案件类别
    private String ajlb;

    //案由
    private String ay;

    //诉讼标的金额
    private String ssbdje;

    //预交诉讼费用
    private String cksf;

    //执行依据
    private String zxyj;

    //原执行案号
    private String yzxah;

    //用户端userid
    private String userid;

    //申请人姓名
    private String userName;

    //申请人证件类型
    private String zjlx;

    //申请人证件号码
    private String zjhm;

    //申请人手机号码
    private String sjhm;

    //立案材料
    private String labs;

    //是否经司法调解
    private String sfjstj;

    //导入法院编号
    private String ydlaFY;

    //原诉案件类型
    private String ysajlx;

    //案源来源
    private String laly;

    /**
     * The suit must not be null, since the first getter call would throw.
     */
    public HuayuGetCaseIdRequestDTO(Suit wechatSuit) {
        this.fy = wechatSuit.getCourtCode();
        this.ajlb = wechatSuit.getCaseType();
        this.ay = wechatSuit.getCauseCode();
        // A missing user id falls back to the identity card number; a user id of 42 becomes "42".
        this.userid = wechatSuit.getUserId() == null ? wechatSuit.getIdCard() : String.valueOf(wechatSuit.getUserId());
        this.userName = wechatSuit.getUserName();
        // The certificate type is always the ID card code, which matches zjhm taking the suit's
        // identity card number.
        this.zjlx = CertificateTypeEnums.ID_CARD.getCode();
        this.zjhm = wechatSuit.getIdCard();
        this.sjhm = wechatSuit.getMobilePhone();
        // The case source is the same constant for every suit built here, whatever the suit holds.
        this.laly = "7";
        // If either amount getter returns a null object, String.valueOf gives the text "null"
        // rather than a null field.
        this.ssbdje = String.valueOf(wechatSuit.getTargetAmount());
        this.cksf = String.valueOf(wechatSuit.getSuitFee());
    }
}
