/*
 * Turns a mediation case party request into a party record whose fields hold external-system
 * codes, and omits null fields when serialized to JSON. The constructor copies name, phone,
 * address and ID number straight across. It maps sex, user type and case-user type through their
 * enum `valueOf` and `getTdhCode`. It takes the birth date and age from the ID number. When an
 * agent name is present, it attaches one agent built from the agent fields. Party status is always
 * set to "1".
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.StringUtils;

@Data
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CaseUserTdhDTO implements Serializable {

    private static final long serialVersionUID = 6230503728842285486L;

    /**当事人序号*/
	private String dsrxh;

    /**当事人名或组织名*/
	private String dsrmc;

    /**手机号码*/
	private String sjhm;

    /**当事人类型*/
	private String dsrlx;

    /**所属单位*/
	private String ssdw;

    /**性别*/
	private String xb;

    /**出生日期*/
	private String csrq;

    /**年龄*/
	private String nl;

    /**民族*/
	private String mz;

    /**职业*/
	private String zy;

    /**证件类型*/
	private String zjlx;

    /**证件号码或分类码*/
	private String zjhm;

    /**地址*/
	private String dz;

    /**法定代表人*/
	private String fddbr;

    /**工作单位(自然人)*/
	private String gzdw;

    /**户籍*/
	private String hj;

    /**是否实名认证*/
	private String sfsmrz;

    /**代理人列表*/
	private List<CaseAgentTdhDTO> dlrlist;

    /**当事人状态*/
	private String dsrzt;

    /**国籍*/
	private String gj = "15_GB0006-44";

    /**国籍或地区编码*/
	private String gbhdq = "15_GB0006-44";

    /**统一社会信用代码证*/
	private String zzjgdm;

    /**单位地址*/
	private String dwdz;

    /**法定代表人证件号码*/
	private String dbrzjhm;
	
	
	public CaseUserTdhDTO(MediationCaseUserReqDTO userReq) {
	    this.dsrmc = userReq.getName();
	    // `valueOf` throws `IllegalArgumentException` for a string that matches no constant, and
	    // `NullPointerException` for null, so an unknown sex, user type or case-user type stops
	    // construction.
	    this.xb = UserSexEnum.valueOf(userReq.getSex()).getTdhCode();
	    this.sjhm = userReq.getPhone();
	    UserTypeEnum userType = UserTypeEnum.valueOf(userReq.getUserType());
	    this.dsrlx = userType.getTdhCode();
	    CaseUserTypeEnum caseUserType = CaseUserTypeEnum.valueOf(userReq.getCaseUserType());
        this.ssdw = caseUserType.getTdhCode();
	    // The same address fills both `dz` and `dwdz`, and the same ID number fills both `zjhm`
	    // and `dbrzjhm`, whatever the party type.
	    this.dz = userReq.getAddress();
	    this.zjhm = userReq.getIdCard();
	    this.fddbr = userReq.getCorporation();
	    this.zzjgdm = userReq.getCreditCode();
	    this.dwdz = userReq.getAddress();
	    this.dbrzjhm = userReq.getIdCard();
	    // Only characters 6–9 must be digits, but the birth date takes characters 6–13. For
	    // example, an ID with "19900101" at offset 6 gives `csrq` "19900101" and `nl` equal to the
	    // current year minus 1990.
	    if(StringUtils.isNotBlank(this.zjhm) && StringUtils.isNumeric(StringUtils.substring(this.zjhm, 6, 10))) {
	        // 从证件号码中截取出生日期和出生年份
	        String birthday = StringUtils.substring(userReq.getIdCard(), 6, 14);
	        // Age is the current year minus the year at characters 6–9, ignoring month and day; an
	        // ID without a numeric year there is skipped.
	        String year = StringUtils.substring(userReq.getIdCard(), 6, 10);
	        int age = LocalDate.now().getYear() - Integer.parseInt(year);
	        this.setCsrq(birthday);
	        this.setNl(String.valueOf(age));
	    }
	    if(userReq.getAgentName() != null) {
	        CaseAgentTdhDTO agent = new CaseAgentTdhDTO();
	        agent.setDlrxm(userReq.getAgentName());
	        agent.setSjhm(userReq.getAgentPhone());
	        agent.setDz(userReq.getAddress());
	        agent.setZjhm(userReq.getIdCard());
	        // The agent reuses the party's own address and ID number. `Arrays.asList` returns a
	        // fixed-size list, so adding to `dlrlist` later throws
	        // `UnsupportedOperationException`.
	        this.dlrlist = Arrays.asList(agent);
	    }
	    this.dsrzt = "1";
	}
}
