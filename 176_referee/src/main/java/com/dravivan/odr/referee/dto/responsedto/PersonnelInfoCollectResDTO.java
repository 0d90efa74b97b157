package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 统计模块当事人信息Dto
 *
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PersonnelInfoCollectResDTO implements Serializable {
    /**
     * 调解id
     */
    private String mediationId;
    /**名称*/
    private String name;
    /**联系电话*/
    private String telephone;
    /**当事人类型*/
    private String partyType;
    /**案件状态*/
    private String status;
    /**性别*/
    private String sex;
    /**出生年月日*/
    private String birthday;
    /**年龄*/
    private Integer age;
    /**民族*/
    private String nation;
    /**文化水平*/
    private String culturalLevel;
    /**工作单位*/
    private String job;
    /**身份证号*/
    private String idcardNo;
    /**联系地址*/
    private String address;
    /**法定代表人*/
    private String legalRepresent;
    /**单位名称*/
    private String unitName;
    /**更新时间*/
    private Date updateTime;
    /**创建时间*/
    private Date createTime;
    /**固定电话*/
    private String landline;
    /**机构证件类型*/
    private Integer credentialsType;
    /**机构证件号*/
    private String credentialsNo;
    /**社会信用机构类型*/
    private Integer licenceType;
    /**社会统一信用号*/
    private String licenceNo;
    /**法定代表人身份证*/
    private String legalRepresentIdcardNo;
    /**送达地址*/
    private String deliverReportAddress;
    /**送达文书名称*/
    private String deliverReportDocumetName;
    /**送达文书URL*/
    private String deliverReportDocumetUrl;
    /**当事人证据名称*/
    private String partyFileName;
    /**当事人证据URL*/
    private String partyFileUrl;

}
