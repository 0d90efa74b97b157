/*
 * Holds the parameters of an authorization request: the access token, the auth type, the process
 * and result element modes, a scope limit, a code label and business data. The no-args constructor
 * leaves authType at "ScanAuth", while the all-args constructor overwrites it with whatever value
 * is passed, null included. getTwoModel fills in only the token and the two mode codes and leaves
 * every other field null.
 */
package com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.req;

import com.dravivan.odr.user.api.common.enums.thirdparty.WeiZhengAuthModelEnum;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.WzAuthCodeExp;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.WzBusinessInfo;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.WzScopeLimit;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 微证业务授权请求
 * accessToken:全局 accessToken
 * authType:授权类型
 * mode:过程要素
 * niamode:结果要素
 * scopeLimit:范围限定
 * exp AuthCode
 * businessExtraInfo 业务额外信息
 * businessInfo 业务信息
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class WzAuthReqDTO implements Serializable {
    /**
     * 业务 accessToken
     */
    @NotNull
    private String accessToken;
    /**
     * 授权类型；
     *  单次有效码：OneTimeAuth
     *  扫码授权：ScanAuth
     */
    @NotNull
    private String authType = "ScanAuth";

    /**
     * 过程要素
     */
    private Integer mode;

    /**
     * 结果要素
     */
    private Integer niaMode;

    /**
     * 范围限定
     */
    private WzScopeLimit scopeLimit;

    /**
     * code标签
     */
    private WzAuthCodeExp exp;


    /**
     * 业务额外信息
     */
    private String businessExtraInfo;

    /**
     * 业务信息
     */
    private WzBusinessInfo businessInfo;


    /**
     * 获取微证校验所需参数
     *
     * @param accessToken 微证系统生成的访问授权码
     * @return 授权必要信息
     */
    public static WzAuthReqDTO getTwoModel(String accessToken) {
        // Using the no-args constructor keeps authType at its "ScanAuth" default, so the request
        // goes out as a scan authorization.
        WzAuthReqDTO req = new WzAuthReqDTO();
        req.setAccessToken(accessToken);
        // Both modes come from enum codes, so changing the enum changes every request built here.
        req.setMode(WeiZhengAuthModelEnum.ID_MODE_66.code());
        req.setNiaMode(WeiZhengAuthModelEnum.NIA_MODE_146.code());
        return req;
    }

}
