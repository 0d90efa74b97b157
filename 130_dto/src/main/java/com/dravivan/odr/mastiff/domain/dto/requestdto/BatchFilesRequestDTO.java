/*
 * Request body for uploading several files to one case under a material category and subtype.
 * Validation cascades into each FilesRequestDTO entry. Fields marked hidden are left out of the
 * generated API docs, so clients are not shown them.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@ApiModel(description = "多文件上传请求参数")
@Data
public class BatchFilesRequestDTO implements Serializable {


    private static final long serialVersionUID = 8041985578406016617L;
    
    /**
     * 案件Id
     */
    @ApiModelProperty(notes = "案件ID", required = true, example = "166")
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;
    
    /**
     * 材料主类型
     */
    @ApiModelProperty(notes = "数据来源接口 /mastiff/file/materialType " +
            "返回的参数 materialTypes集合中的某一类code值", required = true, example = "IDENTITY_CERTIFICATE")
    @NotNull(message = "{categoryMiddle.cannot.be.empty}")
    private String categoryMiddle;
    
    /**
     * 材料子类型
     */
    @ApiModelProperty(notes = "数据来源接口 /mastiff/file/materialType" + 
            " 返回的参数 materialSubTypes集合中的某一子类的code值", required = true, example = "AUTHORIZE_PROXY")
    @NotNull(message = "{signature.cannot.be.empty}")
    private String sign;

    /**
     * 用户ID
     */
    @ApiModelProperty(hidden = true)
    private Long userId;

    /**
     * 用户姓名
     */
    @ApiModelProperty(hidden = true)
    private String userName;
    
    
    @ApiModelProperty(notes = "会议id", required = true)
    private Long meetingId;
    
    /**
     * 文件列表
     */
    @Valid
    @ApiModelProperty(notes = "文件", required = true)
    @NotNull(message = "{file.cannot.be.empty}")
    @Size(message = "{file.cannot.be.empty}", min = 1)
    private List<FilesRequestDTO> files;
    
    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 权限用户
     */
    private List<Long> permitUserIds;

    /**
     * 人员参与案件阵营身份
     */
    @ApiModelProperty(notes = "上传者的阵营区分", required = true)
    private CaseUserTypeEnum personnelCaseUserType;

	/**
	 * 是否回调飞速,true回调，false不回调
	 */
	private Boolean callbackFeisu = true;
}
