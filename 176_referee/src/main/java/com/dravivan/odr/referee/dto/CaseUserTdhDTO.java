/*
 * Builds the party record for the external case exchange by copying fields from a mediation
 * request into short-coded properties and translating sex, user type and case role through enum
 * lookups. When the certificate type matches a fixed code, birth date and age are derived from the
 * certificate number. An optional agent becomes a one-element agent list.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;
import org.apache.commons.lang3.StringUtils;

/**
 * Lombok generates accessors, and Jackson omits null properties, so a party without an agent
 * serializes without dlrlist.
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CaseUserTdhDTO implements Serializable {

    private static final long serialVersionUID = 6230503728842285486L;
    /**
     * 单位代码
     */
    private String dsrxh;

    /**
     * 名称
     */
    private String dsrmc;

    /**
     * 手机号码
     */
    private String sjhm;
    /**
     * 单位类型
     */
    private String dsrlx;
    /**
     * 申请单位
     */
    private String ssdw;
    /**
     * 性别
     */
    private String xb ;
    /**
     * 出生日期
     */
    private String csrq;
    /**
     * 年龄
     */
    private String nl;
    /**
     * 民族
     */
    private String mz;
    /**
     * 职业
     */
    private String zy;
    /**
     * 证件类型
     */
    private String zjlx;
    /**
     *证件号码 身份证号码
     */
    private String zjhm;

    /**
     * 地址
     */
    private String    dz;
    /**
     * 法定代表人
     */
    private String fddbr;
    /**
     * 工作单位
     */
    private String gzdw;
    /**
     *1未取得户籍2港，澳，台3其它4户籍
     */
    private String hj ;
    /**
     * 是否实名认证
     */
    private String sfsmrz;
    /**
     * 代理人数据
     */
    private List<CaseAgentTdhDTO> dlrlist;
    /**
     * 1.正常0删除
     */
    private String dsrzt;
    /**
     * 国别区域
     */
    private  String gj="15_GB0006-44";
    /**
     * 国别和地区
     */
    private String gbhdq="15_GB0006-44";
    /**
     * 工商营业执照
     */
    private String zzjgdm;
    /**
     * 单位地址
     */
    private String dwdz;
    /**
     * 法定代表人证件号码
     */
    private String dbrzjhm;


    /**
     * Each enum is looked up with valueOf on the raw request string, so a null value throws
     * NullPointerException and an unmatched name throws IllegalArgumentException before any later
     * field is set.
     */
    public CaseUserTdhDTO(MediationCaseUserReqDTO mediationCaseUserReqDTO){
        this.dsrmc = mediationCaseUserReqDTO.getName();

        this.xb=UserSexEnum.valueOf(mediationCaseUserReqDTO.getSex()).getTdhCode();

        this.sjhm = mediationCaseUserReqDTO.getPhone();

        this.dsrlx = UserTypeEnum.valueOf(mediationCaseUserReqDTO.getUserType()).getTdhCode();

        this.ssdw = CaseUserTypeEnum.valueOf(mediationCaseUserReqDTO.getCaseUserType()).getTdhCode();

        this.dz = mediationCaseUserReqDTO.getAddress();
        this.zjhm = mediationCaseUserReqDTO.getIdCard();
        this.zjlx = mediationCaseUserReqDTO.getCardType();
        this.fddbr = mediationCaseUserReqDTO.getCorporation();
        this.zzjgdm=mediationCaseUserReqDTO.getCreditCode();
        // The unit address and the representative's certificate number reuse the same address and
        // idCard values set above.
        this.dwdz=mediationCaseUserReqDTO.getAddress();
        this.dbrzjhm=mediationCaseUserReqDTO.getIdCard();

        // 身份证：从证件号码中取出生日期和出生年份计算年龄
        if(StringUtils.isNotBlank(this.zjhm)){
            // Derivation runs only for this one certificate-type code; for any other type csrq and
            // nl stay null and are omitted from the JSON.
            if("09_00015-1".equals(this.zjlx)){
                // Characters 6 to 13 (eight characters) become csrq, and characters 6 to 9 are the
                // year digits used for the age.
                String csrq = StringUtils.substring(mediationCaseUserReqDTO.getIdCard(), 6, 14);
                String date = StringUtils.substring(mediationCaseUserReqDTO.getIdCard(), 6, 10);
                int curyear = LocalDate.now().getYear();//当前日期的 年
                // Age is the plain year difference, ignoring month and day, so before the birthday
                // it is one higher than the completed years; a short or non-numeric number makes
                // parseInt throw NumberFormatException.
                int nl = curyear - Integer.parseInt(date);

                this.setCsrq(csrq);
                this.setNl(String.valueOf(nl));
            }
        }

        // Only a non-null agent name creates an agent; phone and id card are copied even if null,
        // and Arrays.asList gives a fixed-size list.
        if(mediationCaseUserReqDTO.getAgentName() !=null){
            CaseAgentTdhDTO caseAgentTdhDTO=new CaseAgentTdhDTO();
            caseAgentTdhDTO.setDlrxm(mediationCaseUserReqDTO.getAgentName());
            caseAgentTdhDTO.setSjhm(mediationCaseUserReqDTO.getAgentPhone());
            caseAgentTdhDTO.setZjhm(mediationCaseUserReqDTO.getAgentIdCard());
            caseAgentTdhDTO.setMode("1");
            this.dlrlist=Arrays.asList(caseAgentTdhDTO);
        }

        // New parties are always marked "1", the normal state in the field's code list.
        this.dsrzt="1";
    }

    /**
     * Non-static inner class whose fields serialize under the names zjzl and zjhm.
     */
    @AllArgsConstructor
    @ToString
    @Data
    class TdhCardTypeDTO{
        @JsonProperty("zjzl")
        private String cardNum;
        @JsonProperty("zjhm")
        private String cardType;
    }

    /**
     * The body assigns nothing, so an instance made through this builder holds only the gj and
     * gbhdq defaults.
     */
    @Builder
    public CaseUserTdhDTO(String citeUserId, String mode, String userName, String caseUserType, String userType, String phone, String sex, String birthDate, String age, String ethnicity, String job, List<TdhCardTypeDTO> cardList, String nationality, String address, String mailAddress, String gbhdq, String creditCode, String corporation, String corporationCardNum, String workAddress){

    }
    /**
     * Leaves every field null except the two defaulted region codes.
     */
    public CaseUserTdhDTO(){

    }
}
