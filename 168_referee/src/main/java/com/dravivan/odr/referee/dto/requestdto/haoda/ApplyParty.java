/*
 * Carries one party of a case application as a serializable request object: identity and contact
 * fields, several kinds of address, legal-representative data for organizations, a document list
 * and a list of agents. Lombok generates accessors, equals, hashCode, toString and both
 * constructors. The Swagger notes say which fields are required for which kind of party, but
 * nothing in this class checks them.
 */
package com.dravivan.odr.referee.dto.requestdto.haoda;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The all-args constructor takes the fields in declaration order, so reordering or inserting a
 * field shifts its parameters.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class ApplyParty implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling with
     * compatible changes.
     */
    private static final long serialVersionUID = -7719004967037558229L;
    
    /**
     * Codes such as type, locusStandi and sex are boxed Integers, so null means the value was not
     * sent.
     */
    @ApiModelProperty(notes = "当事人类型", example = "666")
    private Integer type;
    
    @ApiModelProperty(notes = "当事人诉讼地位", example = "666")
    private Integer locusStandi;
    
    /**
     * 当事人姓名
     */
    @ApiModelProperty(notes = "当事人姓名", example = "666")
    private String name;
    
    @ApiModelProperty(notes = "当事人性别（当事人类型为自然人时必填）", example = "666")
    private Integer sex;
    
    /**
     * 1.手机号
     */
    @ApiModelProperty(notes = "手机号码（当事人为原告自然人必填）", example = "666")
    private String phone;
    
    @ApiModelProperty(notes = "证件类型(当事人为原告自然人必填)", example = "666")
    private Integer idCardType;
    
    /**
     * 证件号码
     */
    @ApiModelProperty(notes = "证件号码（当事人为原告自然人必填）", example = "666")
    private String idCard;
    
    /**
     * 当事人资料列表
     */
    private List<ApplyDocument> documentList;
    
    /**
     * 现住地址
     */
    @ApiModelProperty(notes = "现住地址", example = "666")
    private String address;
    
    /**
     * 常住地址
     */
    @ApiModelProperty(notes = "常住地址（当事人为原告自然人必填）", example = "666")
    private String permanentAddress;
    
    /**
     * 户籍地址
     */
    @ApiModelProperty(notes = "户籍地址（当事人为原告自然人必填）", example = "666")
    private String domicileAddress;
    
    /**
     * 送达地址
     */
    @ApiModelProperty(notes = "送达地址（当事人为原告自然人必填）", example = "666")
    private String mailAddress;
    
    /**
     * 法人代表名称
     */
    @ApiModelProperty(notes = "法人代表名称（当事人为法人、非法人其它组织必填）", example = "666")
    private String legalPersonName;
    
    /**
     * 法人证件编号
     */
    private String creditCode;
    
    /**
     * 当事人的代理人列表（最多支持两个）
     */
    @ApiModelProperty(notes = "当事人的代理人列表（最多支持两个）", example = "666")
    private List<ApplyPartyAgent> applyPartyAgentList;
}
