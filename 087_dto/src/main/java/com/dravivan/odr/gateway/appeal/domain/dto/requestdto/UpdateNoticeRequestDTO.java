package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Desc 修改通知公告请求参数
 **/
@Data
@ApiModel("修改通知公告请求参数")
public class UpdateNoticeRequestDTO implements Serializable {

  /**
   * 通知公告id
   */
  @ApiModelProperty("通知公告id")
  private Long id;

  /**
   * 标题
   */
  @ApiModelProperty("标题")
  private String title;

  /**
   * 状态(ONLINE:上线 OFFLINE:下线)
   */
  @ApiModelProperty("状态(ONLINE:上线 OFFLINE:下线)")
  private String noticeStatus;

  /**
   * 置顶(0:否 1:是)
   */
  @ApiModelProperty("置顶(0:否 1:是)")
  private String topFlag;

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
}
