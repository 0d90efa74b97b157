/*
 * Builds one row of the appeal risk list from the service-layer AppealRiskResDTO. It copies the
 * source's fields, then reduces the detailed status code to its leading segment and sets one of
 * two display names. The ExcelColumn positions 1 to 7 set the order of the exported columns, and
 * fields without the annotation carry no column. Lombok supplies accessors plus empty and
 * all-field constructors alongside the copying one.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.response.AppealRiskResDTO;
import com.dravivan.odr.gateway.appeal.common.enums.ExcelColumn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "获取诉求风险列表返回参数")
public class AppealRiskResponseDTO implements Serializable {

    @ApiModelProperty(notes = "诉求id")
    private Long appealId;

    @ApiModelProperty(notes = "案件id")
    private Long caseId;

    @ApiModelProperty(notes = "编号")
    @ExcelColumn(value = "编号", col = 1)
    private String appealNo;

    @ApiModelProperty(notes = "诉求类型")
    private String appealType;

    @ApiModelProperty(notes = "标题")
    @ExcelColumn(value = "标题", col = 2)
    private String title;

    @ApiModelProperty(notes = "登记时间")
    @ExcelColumn(value = "登记时间", col = 3)
    private String registerTime;

    @ApiModelProperty(notes = "诉求状态")
    private String appealStatus;

    @ApiModelProperty(notes = "诉求状态名称")
    @ExcelColumn(value = "状态", col = 4)
    private String appealStatusName;

    @ApiModelProperty(notes = "诉求来源")
    private String appealResource;

    @ApiModelProperty(notes = "诉求来源名称")
    @ExcelColumn(value = "诉求来源", col = 5)
    private String appealResourceName;

    @ApiModelProperty(notes = "风险标签")
    @ExcelColumn(value = "风险标签", col = 6)
    private String riskTag;

    @ApiModelProperty(notes = "标签刷新日期")
    @ExcelColumn(value = "标签刷新日期", col = 7)
    private String tagRefreshDate;

    /**
     * Expects a non-null source, and the source's appeal title is stored in title.
     */
    public AppealRiskResponseDTO(AppealRiskResDTO appealRiskResDTO) {
        this.appealId = appealRiskResDTO.getAppealId();
        this.caseId = appealRiskResDTO.getCaseId();
        this.appealNo = appealRiskResDTO.getAppealNo();
        this.appealType = appealRiskResDTO.getAppealType();
        this.title = appealRiskResDTO.getAppealTitle();
        this.registerTime = appealRiskResDTO.getRegisterTime();
        this.appealStatus = appealRiskResDTO.getAppealStatus();
        this.appealStatusName = appealRiskResDTO.getAppealStatusName();
        this.appealResource = appealRiskResDTO.getAppealResource();
        this.riskTag = appealRiskResDTO.getRiskTag();
        this.tagRefreshDate = appealRiskResDTO.getTagRefreshDate();

        // A null, empty or whitespace-only status skips this step, so the copied status and status
        // name stay as they were.
        if (StringUtils.isNoneBlank(appealRiskResDTO.getAppealStatus())) {
            //如果appealStatus是 END_HANDLE_SUCCESS或者其他形式，需要处理为END，只有END才为"已办结"，其他为 "处理中"
            String appealStatus = appealRiskResDTO.getAppealStatus();
            // Cuts at the first underscore: "END_HANDLE_SUCCESS" gives idx 3 and so "END", and
            // "HANDING_ON" gives "HANDING". With no underscore idx is -1, and with a leading
            // underscore idx is 0, so both cases keep the full string.
            int idx = appealStatus.indexOf("_");
            this.appealStatus = appealStatus.substring(0, idx > 0 ? idx : appealStatus.length());

            // Tests the original, uncut status. Every code beginning with END gets the finished
            // label, and all others, drafts and cancellations included, get the in-progress label.
            if (appealStatus.startsWith("END")) {
                this.appealStatusName = "已办结";
            } else {
                this.appealStatusName = "处理中";
            }

        }
    }

}
