/*
 * Request body for adding a notice: title, status, top flag, read scope, target levels and
 * organizations, content, attachments and the current organization. No field carries a validation
 * constraint, so any field may arrive null.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.odr.appeal.api.dto.OrgCommonDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Status, top flag and levels are plain strings. Their documented values are ONLINE or OFFLINE,
 * "0" or "1", and "2", "3" or "4" for city, district and street level.
 */
@Data
@ApiModel("添加通知公告请求参数")
public class AddNoticeRequestDTO implements Serializable{
    /**
     * 标题
     */
    @ApiModelProperty("标题")
    private String title;
    /**
     * 状态
     */
    @ApiModelProperty("状态(ONLINE:上线 OFFLINE:下线)")
    private String noticeStatus;
    /**
     * 是否置顶
     */
    @ApiModelProperty("置顶(0:否 1:是)")
    private String topFlag;
    /**
     * 阅读范围
     */
    @ApiModelProperty("阅读范围")
    private String readScope;
    /**
     * 指定层级
     */
    @ApiModelProperty("指定层级(市级：2, 区县级：3 街乡级：4)")
    private List<String> appointLevelList;
    /**
     * 指定单位
     */
    @ApiModelProperty("指定单位")
    private List<OrgCommonDTO> appointOrgList;
    
    /**
     * 正文
     */
    @ApiModelProperty("正文")
    private String noticeContent;
    /**
     * 附件
     */
    @ApiModelProperty("附件")
    private List<FileRequestDTO> fileList;
    /**
     * 当前机构
     */
    @ApiModelProperty("当前机构")
    private Long orgId;
    /**
     * 当前机构
     */
    @ApiModelProperty("当前机构")
    private String orgName;

}
