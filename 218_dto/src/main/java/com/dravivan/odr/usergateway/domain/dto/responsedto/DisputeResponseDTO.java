/*
 * Builds one row of the consultation list, used both as an API response and as a spreadsheet
 * export row, from a DisputesResDTO. The constructor copies the plain fields and formats the
 * creation date as yyyy-MM-dd. It then numbers the progress entries and picks the current step,
 * lets the toBeSubmit status override that choice, and builds the region path as a JSON array.
 * Fields marked ExcelProperty become export columns ordered by their index (0 to 8). Fields marked
 * ExcelIgnore appear only in the API response.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.write.style.ColumnWidth;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.consultancy.dto.response.DisputesResDTO;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.usergateway.domain.dto.ProgressDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * 咨询列表返回参数
 */
@Data
@NoArgsConstructor
@ApiModel("咨询列表返回参数")
public class DisputeResponseDTO implements Serializable {

    @ExcelIgnore
    @ApiModelProperty("纠纷id")
    private Long disputeId;

    @ApiModelProperty("纠纷类型")
    @ExcelProperty(value = "纠纷类型", index = 3)
    @ColumnWidth(25)
    private String disputeType;

    @ExcelIgnore
    @ApiModelProperty("纠纷类型编码")
    private String disputeTypeCode;

    /**
     * Exported as column 0; column order follows each index value, not the order in which fields
     * are declared.
     */
    @ApiModelProperty("纠纷编号")
    @ExcelProperty(value = "咨询工单号", index = 0)
    @ColumnWidth(25)
    private String disputeNo;

    @ApiModelProperty("纠纷内容")
    @ExcelProperty(value = "纠纷描述", index = 7)
    @ColumnWidth(25)
    private String disputeContent;

    @ApiModelProperty("诉求内容")
    @ExcelProperty(value = "我的诉求", index = 8)
    @ColumnWidth(25)
    private String appeal;

    @ApiModelProperty("创建时间")
    @ExcelProperty(value = "咨询时间", index = 4)
    @ColumnWidth(25)
    private String createTime;

    @ApiModelProperty("创建人")
    @ExcelProperty(value = "咨询者", index = 1)
    @ColumnWidth(20)
    private String createUser;

    @ApiModelProperty("纠纷发生地")
    @ExcelProperty(value = "纠纷发生地", index = 6)
    @ColumnWidth(25)
    private String areas;

    /**
     * Always set by the constructor, in step order; an empty list, not null, when the source has
     * no progress.
     */
    @ExcelIgnore
    @ApiModelProperty("纠纷进展:SUBMIT_APPLY(提交申请)、RUNNING(进行中)、END(已结束)")
    private List<ProgressDTO> disputeProgress;

    /**
     * Name of the last progress entry whose flag is true; null when no flag is true and the status
     * is not toBeSubmit.
     */
    @ApiModelProperty("当前纠纷进展")
    @ExcelProperty(value = "咨询状态", index = 2)
    @ColumnWidth(25)
    private String currentProgress;

    /**
     * Step numbers start at 1; 0 marks a dispute still waiting to be submitted.
     */
    @ExcelIgnore
    @ApiModelProperty("当前步骤")
    private Integer currentStep;

    @ExcelIgnore
    @ApiModelProperty("咨询师名称")
    private String counselorName;

    @ExcelIgnore
    @ApiModelProperty("咨询师id")
    private String counselorId;

    /**
     * Exported as column 5, so it sits between the consultation time and the place of the dispute.
     */
    @ExcelProperty(value = "纠纷金额", index = 5)
    @ColumnWidth(25)
    private String disputeMoney;

    @ExcelIgnore
    @ApiModelProperty("是否评价")
    private Boolean isEvaluate;

    @ExcelIgnore
    @ApiModelProperty("评价者id")
    private Long evaluateUserId;

    /**
     * Region path from province down to street. Each object carries code, name, level and
     * parentCode.
     */
    @ExcelIgnore
    @ApiModelProperty("点对点咨询地址数组")
    private JSONArray areaArray;

    public DisputeResponseDTO(DisputesResDTO disputesResDTO) {
        // 获取纠纷id
        this.disputeId = disputesResDTO.getId();
        // 获取纠纷类型
        this.disputeType = disputesResDTO.getDisputeTypeName();
        this.disputeTypeCode = disputesResDTO.getDisputeTypeCode();

        // 获取纠纷编号
        this.disputeNo = disputesResDTO.getDisputeNo();
        // 获取纠纷内容
        this.disputeContent = disputesResDTO.getDisputeContent();
        //获取诉求内容
        this.appeal = disputesResDTO.getAppeal();

        // 获取创建时间
        this.createTime = Java8DateUtil.formatter(disputesResDTO.getCreateTime(), "yyyy-MM-dd");

        // 获取创建人
        this.createUser = disputesResDTO.getCreateUserName();

        // 获取纠纷发生地
        this.areas = disputesResDTO.getFullAreasName();

        // 获取咨询师名称
        this.counselorName = disputesResDTO.getCounselorName();

        // 获取咨询师id
        this.counselorId = disputesResDTO.getCounselorId();

        this.disputeMoney = disputesResDTO.getDisputeMoney();

        // 评价者为纠纷创建人
        this.evaluateUserId = Long.valueOf(disputesResDTO.getCreateUser());

        // Built fresh, so disputeProgress is non-null even when the source list is null or empty.
        List<ProgressDTO> progress = new ArrayList<ProgressDTO>();
        if (!CollectionUtils.isEmpty(disputesResDTO.getProgress())) {

            // The counter runs across all maps, so steps number continuously. For example,
            // [{A:false},{B:true,C:false}] gives A=1, B=2, C=3, and the current step is B at 2.
            int i = 1;
            for (Map<String, Boolean> map : disputesResDTO.getProgress()) {
                for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                    ProgressDTO progressDTO = new ProgressDTO(entry.getKey(), entry.getValue(), i);
                    progress.add(progressDTO);
                    // The Boolean is unboxed here, so a null flag throws NullPointerException.
                    if (entry.getValue()) {
                        // A later true entry overwrites an earlier one, so the last true flag
                        // wins.
                        this.currentProgress = entry.getKey();
                        this.currentStep = i;
                    }
                    i++;
                }
            }

        }

        this.disputeProgress = progress;

        // Replaces whatever the loop chose. A null status just skips this branch, because the
        // literal is on the left of equals.
        if ("toBeSubmit".equals(disputesResDTO.getDisputeStatus())) {
            if (!CollectionUtils.isEmpty(disputeProgress)) {
                // Shows the first step's name while the dispute is unsubmitted, even if that
                // step's flag is false.
                this.currentProgress = disputeProgress.get(0).getName();
            } else {
                this.currentProgress = "待提交";
            }
            this.currentStep = 0;
        }

        JSONArray array = new JSONArray();

        // Each level is added only when its code is non-blank, and its parentCode is the raw code
        // of the level above. So with a blank area code but a street code present, the street
        // object is level 4 and its parentCode is that blank area code.
        if (StringUtils.isNotBlank(disputesResDTO.getProvinceCode())) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", disputesResDTO.getProvinceCode());
            jsonObject.put("name", disputesResDTO.getProvinceName());
            jsonObject.put("level", 1);
            // The province is the top of the path, so it has an empty parent.
            jsonObject.put("parentCode", "");

            array.add(jsonObject);
        }
        if (StringUtils.isNotBlank(disputesResDTO.getCityCode())) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", disputesResDTO.getCityCode());
            jsonObject.put("name", disputesResDTO.getCityName());
            jsonObject.put("level", 2);
            jsonObject.put("parentCode", disputesResDTO.getProvinceCode());

            array.add(jsonObject);
        }
        if (StringUtils.isNotBlank(disputesResDTO.getAreaCode())) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", disputesResDTO.getAreaCode());
            jsonObject.put("name", disputesResDTO.getAreaName());
            jsonObject.put("level", 3);
            jsonObject.put("parentCode", disputesResDTO.getCityCode());

            array.add(jsonObject);
        }
        if (StringUtils.isNotBlank(disputesResDTO.getStreetCode())) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", disputesResDTO.getStreetCode());
            jsonObject.put("name", disputesResDTO.getStreetName());
            jsonObject.put("level", 4);
            jsonObject.put("parentCode", disputesResDTO.getAreaCode());

            array.add(jsonObject);
        }

        // Holds between zero and four objects, always in province, city, area, street order.
        this.areaArray = array;
    }

}
