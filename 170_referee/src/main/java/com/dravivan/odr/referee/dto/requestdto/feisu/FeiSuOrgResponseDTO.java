package com.dravivan.odr.referee.dto.requestdto.feisu;

import lombok.Data;

import java.io.Serializable;

/**
 * 群飞管理、机构推送DTO
 */
@Data
public class FeiSuOrgResponseDTO implements Serializable {

    /**
     * A fixed value keeps serialized instances readable after compatible class changes. Changing
     * it makes earlier serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -7772997389788266608L;
    /**
     * 群飞 所在组织id
     */
    private Long id;

    /**
     * 人数
     */
    private Integer mediatorNum;

    /**
     * 机构名称
     */
    private String orgName;

    /**
     * 机构类型
     */
    private String orgType;

    /**
     * 机构类型code
     */
    private String orgTypeCode;

    /**
     * 调解类型
     */
    private String mediateType;

    /**
     * 调解类型code
     */
    private String mediateTypeCode;

    /**
     * 联系人
     */
    private String contactName;

    /**
     * 联系电话
     */
    private String contactPhone;

    /**
     * 地址
     */
    private String address;

    /**
     * 所属辖区 - 城市code
     */
    private String cityCode;

    /**
     * 所属辖区 - 城市
     */
    private String cityName;

    /**
     * 所属辖区 - 区域code
     */
    private String areaCode;

    /**
     * 所属辖区 - 区域
     */
    private String areaName;

    /**
     * 所属辖区 - 街道code
     */
    private String streetCode;

    /**
     * 所属辖区 - 街道
     */
    private String streetName;

    /**
     * 结案数量
     */
    private Integer endCaseNum;

    /**
     * 未结案数量
     */
    private Integer notEndCaseNum;

    /**
     * 总数
     */
    private Integer totals;
}
