/*
 * Carries a notarization application on an appeal. It covers the applicant's identity and
 * location, the notarization type and purpose, the destination country, the notary office, the
 * translation language, the number of certificates, other remarks, attachments, and the submission
 * mode and reason. Most choices travel as code and name pairs, and sex and submit type bind to
 * enums.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.odr.appeal.api.enums.AppealSubmitTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 保存公证申请请求参数
 */
@Data
@ApiModel(description = "保存公证申请请求参数")
public class SaveNotarizationRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "诉求id")
    private Long appealId;

    @ApiModelProperty(notes = "申请人姓名")
    private String userName;

    @ApiModelProperty(notes = "申请人性别")
    private UserSexTypeEnum sex;

    @ApiModelProperty(notes = "申请人手机号")
    private String phone;

    @ApiModelProperty(notes = "申请人身份证号")
    private String idCard;

    @ApiModelProperty(notes = "民族")
    private String nation;

    @ApiModelProperty(notes = "服务区域编码")
    private String areaCode;

    @ApiModelProperty(notes = "服务区域名称")
    private String areaName;

    @ApiModelProperty(notes = "所在地编码")
    private String locationCode;

    @ApiModelProperty(notes = "所在地名称")
    private String locationName;

    @ApiModelProperty(notes = "详细地址")
    private String address;

    @ApiModelProperty(notes = "事件类型")
    private String eventType;

    @ApiModelProperty(notes = "公证类型编码")
    private String typeCode;

    @ApiModelProperty(notes = "公证类型名称")
    private String typeName;

    @ApiModelProperty(notes = "公证用途编码")
    private String useCode;

    @ApiModelProperty(notes = "公证用途名称")
    private String useName;

    @ApiModelProperty(notes = "使用国家编码")
    private String countryCode;

    @ApiModelProperty(notes = "使用国家名称")
    private String countryName;

    /**
     * The notary office is a single string, with no separate code as the other choices have.
     */
    @ApiModelProperty(notes = "公证处")
    private String notarialOffice;

    @ApiModelProperty(notes = "译文语种编码")
    private String transLanguageCode;

    @ApiModelProperty(notes = "译文语种名称")
    private String transLanguageName;

    /**
     * notarizationCount is an Integer, so it is null when omitted, and nothing here requires it to
     * be positive.
     */
    @ApiModelProperty(notes = "公证书份数")
    private Integer notarizationCount;

    /**
     * The translation-match flag is a string rather than a Boolean, so its accepted values are set
     * by whatever reads it.
     */
    @ApiModelProperty(notes = "译文相符")
    private String transCoincide;

    @ApiModelProperty(notes = "其他说明")
    private String otherExplain;

    @ApiModelProperty(notes = "附件列表")
    private List<FileRequestDTO> fileList;

    @ApiModelProperty(notes = "提交方式")
    private AppealSubmitTypeEnum submitType;

    @ApiModelProperty(notes = "提交原因")
    private String submitReason;
}
