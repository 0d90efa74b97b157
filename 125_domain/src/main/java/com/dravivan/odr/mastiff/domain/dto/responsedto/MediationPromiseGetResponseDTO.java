/*
 * Carries one case user's view of a signable document: its ids and text, the confirming name, a
 * sign status, and the user's type and id.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order, so reordering the fields changes
 * its signature.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "获取承诺书的响应对象")
public class MediationPromiseGetResponseDTO implements Serializable {

    private static final long serialVersionUID = 2763857461448263390L;

    @ApiModelProperty(notes = "案件ID", example = "848")
    private Long lawCaseId;

    @ApiModelProperty(notes = "文书ID", example = "12")
    private Long documentId;

    @ApiModelProperty(notes = "内容", example = "似懂非懂")
    private String content;

    @ApiModelProperty(notes = "用户姓名", example = "张三")
    private String confirmName;

    /**
     * Only SIGN_YES and SIGN_NO are documented, but this field accepts any string.
     */
    @ApiModelProperty(notes = "确认状态：{SIGN_YES(\"已签名\"), SIGN_NO(\"未签名\")}", example = "SIGN_YES")
    private String confirm;

    private String currentCaseUserType;

    private String userType;

    private Long userId;

}
