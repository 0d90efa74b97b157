/*
 * Response shape for address lookups that copies a full address hierarchy (province, city, area,
 * street and community codes and names, plus the detailed address) out of an AreasAllResDTO.
 * Lombok generates the accessors, and the single constructor takes the source object and fills
 * every field from it.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.user.api.dto.responsedto.AreasAllResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
*
* @description ：地址信息
*
*/
@ApiModel("地址信息")
@Data
public class AddressAllCodeResponseDTO implements Serializable {

    /**
     * A fixed version ID keeps serialized instances compatible across rebuilds as long as the
     * fields stay unchanged.
     */
    private static final long serialVersionUID = -8207984933151486720L;
    
    /**
     * Copies each field one to one, with no defaulting or validation, so nulls in the source stay
     * null; a null argument throws NullPointerException at the first getter call.
     */
    public AddressAllCodeResponseDTO(AreasAllResDTO areasAllResDTO) {
        this.communityCode = areasAllResDTO.getCommunityCode();
        this.communityName = areasAllResDTO.getCommunityName();
        this.streetCode = areasAllResDTO.getStreetCode();
        this.streetName = areasAllResDTO.getStreetName();
        this.areaCode = areasAllResDTO.getAreaCode();
        this.areaName = areasAllResDTO.getAreaName();
        this.cityCode = areasAllResDTO.getCityCode();
        this.cityName = areasAllResDTO.getCityName();
        this.detailedAddress = areasAllResDTO.getDetailedAddress();
        this.provinceCode = areasAllResDTO.getProvinceCode();
        this.provinceName = areasAllResDTO.getProvinceName();
    }
    
    /**
     * Community code, copied from the source by the constructor.
     */
    @ApiModelProperty("社区code")
    private String communityCode;
    /**
     * 社区名称
     */
    @ApiModelProperty("社区名称")
    private String communityName;
    /**
     * 街道code
     */
    @ApiModelProperty("街道code")
    private String streetCode;
    /**
     *  街道名称
     */
    @ApiModelProperty(" 街道名称")
    private String streetName;
    /**
     * 区code
     */
    @ApiModelProperty("区code")
    private String areaCode;
    /**
     * 区名称
     */
    @ApiModelProperty("区名称")
    private String areaName;
    /**
     * 市code
     */
    @ApiModelProperty("市code")
    private String cityCode;
    /**
     * 市名称
     */
    @ApiModelProperty("市名称")
    private String cityName;
    /**
     * 详细地址
     */
    @ApiModelProperty("详细地址")
    private String detailedAddress;
    /**
     * 省code
     */
    @ApiModelProperty("省code")
    private String provinceCode;
    /**
     * 省名称
     */
    @ApiModelProperty("省名称")
    private String provinceName;
    
}
