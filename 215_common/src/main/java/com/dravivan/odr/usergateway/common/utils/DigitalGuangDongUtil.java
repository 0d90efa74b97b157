/*
 * A Spring bean that reuses ShifayuanUtil's header-name constants and hands signature checking and
 * response-header writing to the injected ShifayuanUtil bean.
 */
package com.dravivan.odr.usergateway.common.utils;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;

/**
 * 数字广东网关请求头：验签并回写签名头，与司法院接入同一套 x-tif 头
 */
@Component
public class DigitalGuangDongUtil {

    /**
     * These values are copied from ShifayuanUtil's static fields when this class initialises. If
     * either side is reassigned later, the other does not see the change.
     */
    public static String uinfo = ShifayuanUtil.uinfo;          //UINFO
    public static String ext = ShifayuanUtil.ext;              //扩展信息
    public static String appKey = ShifayuanUtil.appKey;        //应用ID
    /** 粤省事应用的应用ID标识，其余按粤商通处理 */
    public static String remark = "yst";

    @Resource
    private ShifayuanUtil shifayuanUtil;

    public void checkSignAndSetsetResonseHeaderInfo(HttpServletRequest request, HttpServletResponse response) {
        shifayuanUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
    }
}
