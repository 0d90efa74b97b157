/*
 * Carries case details returned to callers, built from a meeting-room record. The constructor
 * copies the record's direct fields and reads nine more case-detail fields from a JSON string in
 * the record's expand attribute. Lombok @Data generates the accessors. The constructor never sets
 * holdCourt, lastOrderTime or lastMediationStatus, so they stay null until a setter fills them.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.peace.operation.common.enums.ColumnEnums;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingRoomInfoResDTO;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@ApiModel(description = "获取案件信息出参")
public class GetCaseInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = -676010202004593699L;

    private Long id;
    /**
     * 删除状态：true为删除
     */
    @ApiModelProperty("删除状态：true为删除")
    private Boolean deleteStatus;
    /**
     * 案号
     */
    @ApiModelProperty("案号")
    private String caseNumber;
    /**
     * 案由
     */
    @ApiModelProperty("案由")
    private String caseCause;
    /**
     * 案由编码
     */
    private String causeCode;
    /**
     * 经办法院
     */
    @ApiModelProperty("经办法院")
    private String courtName;
    /**
     * 案件关联的开庭法庭
     */
    @ApiModelProperty("开庭法庭")
    private String holdCourt;
    /**
     * 案件最后一期排期时间
     */
    @ApiModelProperty("案件最后一期排期时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastOrderTime;
    /**
     * 案件最后一期排期庭审状态
     */
    @ApiModelProperty("案件最后一期排期庭审状态")
    private String lastMediationStatus;
    /**
     * 案件类型
     */
    private String caseType;
    /**
     * 案件名称
     */
    private String caseName;
    /**
     * 第三方案件ID
     */
    private String thirdCaseId;
    /**
     * 案件审理程序
     */
    private String procedure;
    /**
     * 承办部门
     */
    private String undertakeDepartment;
    /**
     * 承办人
     */
    private String undertakeUser;
    /**
     * 承办人电话
     */
    private String undertakeUserPhone;
    /**
     * 监督类型
     */
    private String superviseType;
    /**
     * 监督人
     */
    private String superviseUser;
    /**
     * 监督人电话
     */
    private String superviseUserPhone;

    private Integer authFlag;
    private Integer callFlag;

    /**
     * The record's field names differ from this class's: status becomes deleteStatus, name becomes
     * caseNumber, causeName becomes caseCause and orgName becomes courtName. The passed record
     * must be non-null, because each getter is called on it unguarded.
     */
    public GetCaseInfoResponseDTO(CaseMeetingRoomInfoResDTO meetingInfo) {
        this.id = meetingInfo.getId();
        this.deleteStatus = meetingInfo.getStatus();
        this.caseNumber = meetingInfo.getName();
        this.caseCause = meetingInfo.getCauseName();
        this.causeCode = meetingInfo.getCauseCode();
        this.courtName = meetingInfo.getOrgName();
        this.thirdCaseId = meetingInfo.getThirdCaseId();
        this.authFlag = meetingInfo.getAuthFlag();
        this.callFlag = meetingInfo.getCallFlag();

        // the remaining case details are stored as JSON in the expand attribute
        if (meetingInfo.getExpandAttribute() != null) {

            String extInfo = meetingInfo.getExpandAttribute();
            // Parsing runs only after the null check above. A string that is not a JSON object
            // makes the fastjson parse fail, and the exception propagates out of the constructor.
            JSONObject json = JSONObject.parseObject(extInfo);

            // Each lookup key is the desc() text of a ColumnEnums constant, not the enum name. A
            // key missing from the JSON yields null for that field, and a numeric value comes back
            // as its string form.
            this.caseType = json.getString(ColumnEnums.CASE_TYPE.desc());
            this.caseName = json.getString(ColumnEnums.CASE_NAME.desc());
            this.procedure = json.getString(ColumnEnums.PROCEDURE.desc());
            this.undertakeDepartment = json.getString(ColumnEnums.UNDERTAKE_DEPARTMENT.desc());
            this.undertakeUser = json.getString(ColumnEnums.UNDERTAKE_USER.desc());
            this.undertakeUserPhone = json.getString(ColumnEnums.UNDERTAKE_USER_PHONE.desc());
            this.superviseType = json.getString(ColumnEnums.SUPERVISE_TYPE.desc());
            this.superviseUser = json.getString(ColumnEnums.SUPERVISE_USER.desc());
            this.superviseUserPhone = json.getString(ColumnEnums.SUPERVISE_USER_PHONE.desc());
        }
    }
}
