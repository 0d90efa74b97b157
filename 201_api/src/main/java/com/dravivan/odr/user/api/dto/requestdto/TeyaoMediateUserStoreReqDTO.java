/*
 * Holds the data sent to store a mediator's profile: identity, contact, education and work
 * details, plus an address object and attached files. Bean Validation rejects a blank name, sex,
 * ID number, phone, organization or ability, and a null address, once the caller validates the
 * object; an empty address object still passes.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class TeyaoMediateUserStoreReqDTO implements Serializable {

    /**
     *  姓名
     */
    @NotBlank(message = "姓名不能为空")
    private String userName;

    /**
     *  性别
     */
    @NotBlank(message = "性别不能为空")
    private String sex;

    /**
     * 身份证号
     */
    @NotBlank(message = "身份证号不能为空")
    private String idCard;

    /**
     * 联系方式
     */
    @NotBlank(message = "手机号码不能为空")
    private String mobilePhone;

    /**
     * 微信号
     */
    private String wechatNo;

    /**
     * 身份证正面url
     */
    private String frontUrl;

    /**
     * 身份证反面url
     */
    private String backUrl;

    /**
     * 政治面貌
     */
    private String politicalOutlook;

    /**
     * 学历
     */
    private String education;

    /**
     * 单位
     */
    @NotBlank(message = "单位不能为空")
    private String workOrganization;

    /**
     * 擅长领域
     */
    @NotBlank(message = "擅长领域不能为空")
    private String ability;

    /**
     * 职务
     */
    private String job;

    /**
     * 通讯地址
     */
    @NotNull(message = "通讯地址不能为空")
    private JSONObject currentAddress;

    /**
     * Has no constraint, so the list may be null or empty when the object is validated.
     */
    private List<TeyaoMediateUserFileReqDTO> fileList;
}
