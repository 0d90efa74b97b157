/*
 * Holds one organization's details, such as type, name, address, contact, city, main image and a
 * list of carousel images. Lombok generates the accessors, but the image getter is written by hand
 * so that it returns the stored path with a signature query parameter added.
 */
package com.dravivan.odr.user.api.dto;

import com.dravivan.odr.user.api.util.JwtUtil;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
public class UserStationRelationDTO implements Serializable {


    /**
     * 主键id
     **/
    private Integer orgId;
    /**
     * 机构类型
     **/
    private String orgtype;
    /**
     * 名称
     **/
    private String orgname;
    /**
     * 地址
     **/
    private String address;
    /**
     * 经纬度
     **/
    private String lonlat;
    /**
     * 联系人
     **/
    private String contact;
    /**
     * 介绍
     **/
    private String introduce;
    /**
     * 城市
     **/
    private String city;
    /**
     * 大图
     **/
    private String img;



    /**
     * 机构类型code
     **/
    private String orgTypeCode;
    /**
     * 调解机构轮播图
     */
    List<ImageArrDTO> imageArr;

    /**
     * 返回带有文件签名参数的图片地址
     */
    public String getImg() {

        // A null or empty path is returned unchanged, so no signature is added.
        if (StringUtils.isEmpty(img)) {
            return img;
        }

        // Only the file name after the last slash is signed, and the full original path is kept
        // before the parameter.
        String file = com.dravivan.framework.util.StringUtils.substringAfterLast(img, "/");
        String sign = JwtUtil.jwtAes(file);
        return img + "?fileSec=" + sign;
    }


}
