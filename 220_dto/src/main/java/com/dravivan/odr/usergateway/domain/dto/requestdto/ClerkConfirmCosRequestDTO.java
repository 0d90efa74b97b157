/*
 * Request for a clerk to confirm signatures on one or more documents, checked by Bean Validation
 * before use. The fixed serialVersionUID keeps serialized instances compatible.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.referee.reborn.enums.DocumentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 书记员确认签名请求参数
 */
@Data
@ApiModel(description = "签名请求参数")
@AllArgsConstructor
@NoArgsConstructor
public class ClerkConfirmCosRequestDTO implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;

    @ApiModelProperty(notes = "文书ID串，若多个则以逗号分隔", required = true, example = "1,2,3")
    @NotNull(message = "文书ID串不可空，若多个则以逗号分隔")
    private String documentIds;

    /**
     * Both bounds are inclusive: 0 and 360 pass, while -1 and 361 are rejected.
     */
    @ApiModelProperty(notes = "图像旋转度数，不旋转传0", required = true, example = "270")
    @NotNull(message = "图像旋转度数不可空")
    @Min(value = 0, message = "degree不可小于0")
    @Max(value = 360, message = "degree不可超过360")
    private Integer degree;

    @ApiModelProperty(notes = "文书类型", example = "AUTHORIZE_MEDIATION_NOTICE_BOOK")
    private DocumentTypeEnum docType;

    /**
     * This is a plain string, not an enum, so values other than SIGN_YES and SIGN_NO are not
     * rejected here.
     */
    @ApiModelProperty(notes = "签署状态（SIGN_YES:同意  SIGN_NO:不同意）", example = "SIGN_YES")
    private String signStatus;

    @ApiModelProperty(notes = "不同意理由", example = "不同意理由")
    @Size(max = 100, message = "理由超过100字符")
    private String signNoReason;

    @ApiModelProperty(notes = "文书类型MEDIATION为调解文书，MEETING为视频文书", example = "MEDIATION")
    private String objectType;
}
