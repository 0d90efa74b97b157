/*
 * Holds one home-page banner entry returned to callers as a serializable data object. Lombok
 * generates its accessors, and the Swagger annotations describe each field in the generated API
 * documentation.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.requestdto.FileStoreInfoReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "首页banner请求返回参数")
public class IndexPageBannerResponseDTO implements Serializable {

    @ApiModelProperty(notes = "banner Id",example = "1")
    private Long id;

    @ApiModelProperty(notes = "标题",example = "图文说明")
    private String title;

    @ApiModelProperty(notes = "类型",example = "图文")
    private String bannerType;

    /**
     * Cover and content reuse the referee module's file-store request type, so changes to that
     * class change this response too.
     */
    @ApiModelProperty(notes = "封面图",example = "封面图")
    private FileStoreInfoReqDTO cover;

    @ApiModelProperty(notes = "封面图内容",example = "封面图内容")
    private FileStoreInfoReqDTO content;

    @ApiModelProperty(notes = "链接",example = "链接")
    private String link;

    @ApiModelProperty(notes = "输入端口",example = "输入端口")
    private String inputPort;

    @ApiModelProperty(notes = "创建者",example = "创建者")
    private String createUser;

    @ApiModelProperty(notes = "更新者",example = "更新者")
    private String updateUser;

    @ApiModelProperty(notes = "发布时间",example = "发布时间")
    private String publishedTime;

    @ApiModelProperty(notes = "状态",example = "状态")
    private String bannerStatus;

    @ApiModelProperty(notes = "简介",example = "简介")
    private String bannerProfile;

    /**
     * The top flag and its order are Integer wrappers, so null can mean unset rather than zero.
     */
    @ApiModelProperty(notes = "置顶",example = "简介")
    private Integer isTop;

    @ApiModelProperty(notes = "置顶的序号",example = "简介")
    private Integer topOrder;

}
