/*
 * Carries a staff decision on one video petition case: whether it is accepted, whether this is an
 * answer, and the refusal or answer text.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("视频信访处理请求参数")
public class PetitionMeetingProcessRequestDTO implements Serializable {

    private static final long serialVersionUID = -8249752876335920825L;

    @ApiModelProperty(value = "视频信访案件主键", example = "10086")
    private Long caseId;

    /**
     * Primitive booleans, so an omitted flag arrives as false.
     */
    @ApiModelProperty("接受：true；不接受：false")
    private boolean accept;

    @ApiModelProperty("答复：true；非答复：false")
    private boolean answer;

    @ApiModelProperty(value = "文本内容：不接受时accept=false，填写拒绝内容；答复时answer=true，填写答复内容。", example = "文本内容")
    private String textContent;

}
