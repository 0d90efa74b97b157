/*
 * Carries the request body for creating an online hearing: room and cause details, court,
 * schedule, case and department data, plus three participant lists for judges, litigants and
 * agents. Bean Validation annotations limit lengths and presence, and @Valid cascades validation
 * into each list element. Lombok's @Data generates the accessors, equals, hashCode and toString.
 * The two helper methods together check that no userOrder repeats across all three lists, by
 * comparing the count of distinct values with the combined list size.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@ApiModel(description = "新建在线庭审请求参数实体类")
public class AddMediationMeetingMicroRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "案件庭审id", required = false, example = "3")
    private Long id;

    /**
     * Both null and strings longer than 255 characters are rejected. An empty string passes, since
     * only presence and maximum length are checked.
     */
    @ApiModelProperty(notes = "名称", required = true, example = "旅游纠纷")
    @NotNull(message = "名称不能为空")
    @Size(max = 255, message = "名称字数过长")
    private String mediationRoomName;

    @ApiModelProperty(value = "案件空间创建在线庭审时需要传此值", required = false, example = "3")
    private Long mediationRoomId;

    @ApiModelProperty(notes = "案由编号(有就传)", required = true, example = "code(非中文)")
    @Size(max = 255, message = "案由编号字数过长")
    private String causeCode;

    @ApiModelProperty(notes = "案由", required = true, example = "旅游纠纷(发中文)")
    @Size(max = 2048, message = "案由字数过长")
    private String causeName;

    /**
     * 第三方id(内网案件的ahdm[案件代码])
     */
    @ApiModelProperty(notes = "第三方id(内网案件的ahdm[案件代码])", required = false, example = "10210102300")
    private String thirdCaseId;

    @ApiModelProperty(notes = "法庭编码", required = false, example = "法庭编码")
    private String courtRoomCode;

    @ApiModelProperty(notes = "法庭名称", required = false, example = "法庭名称")
    private String courtRoomName;

    @ApiModelProperty(notes = "提前入场时间", required = false, example = "提前入场时间")
    private Integer leadTime;

    @ApiModelProperty(notes = "法官信息列表", required = true)
    @NotNull(message = "法官信息列表不能为空")
    @Valid
    private List<LitigantInfoRequestDTO> mediatorList;

    @ApiModelProperty(notes = "当事人信息列表", required = true)
    @Valid
    private List<LitigantInfoRequestDTO> litigantList;

    @ApiModelProperty(notes = "代理人信息列表不能为空", required = false)
    @Valid
    private List<LitigantAgentInfoMicroRequestDTO> agentList;

    @ApiModelProperty(notes = "是否需要身份验证", required = false, example = "0")
    private Integer authFlag;

    @ApiModelProperty(notes = "是否需要电话提醒", required = false, example = "0", hidden = true)
    private Integer callFlag;

    @ApiModelProperty(notes = "预约时间,时间戳", required = false, example = "0")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderTime;

    @ApiModelProperty(notes = "预约结束时间,时间戳", required = false, example = "0")
    private String orderEndTime;

    @ApiModelProperty(notes = "排期编号", required = true, example = "0")
    private String scheduleId;

    @ApiModelProperty(notes = "案件类型： MSYS民事一审， MSES民事二审", required = true)
    private String caseType;

    @ApiModelProperty(notes = "案件名称", required = true)
    private String caseName;

    @ApiModelProperty(notes = "适用程序 JYCX:简易程序，PTCX:普通程序", required = true)
    private String procedure;

    @ApiModelProperty(notes = "承办部门", required = true)
    private String undertakeDepartment;

    @ApiModelProperty(notes = "承办人员", required = false)
    private String undertakeUser;

    @ApiModelProperty(notes = "承办人手机号", required = false)
    private String undertakeUserPhone;

    @ApiModelProperty(notes = "监督部门类型", required = false)
    private String superviseType;

    @ApiModelProperty(notes = "监督人员", required = false)
    private String superviseUser;

    @ApiModelProperty(notes = "监督人员手机号", required = false)
    private String superviseUserPhone;

    @JsonIgnore
    public boolean checkUserTempIdUnique() {
        // 当事人、代理人和法官的userOrder不能重复
        Set<Integer> userTempIdSet = new HashSet<>();
        if (this.litigantList != null) {
            for (LitigantInfoRequestDTO liti : this.litigantList) {
                userTempIdSet.add(liti.getUserOrder());
            }
        }

        if (this.agentList != null) {
            for (LitigantAgentInfoMicroRequestDTO liti : this.agentList) {
                userTempIdSet.add(liti.getUserOrder());
            }
        }

        if (this.mediatorList != null) {
            for (LitigantInfoRequestDTO liti : this.mediatorList) {
                userTempIdSet.add(liti.getUserOrder());
            }
        }
        // This check only holds while both methods cover the same three lists and treat a null
        // list the same way.
        return userTempIdSet.size() == getAllPersontListCount();
    }

    /**
     * Jackson would otherwise treat this getter as an allPersontListCount property and serialize
     * it.
     */
    @JsonIgnore
    public int getAllPersontListCount() {
        // A null list adds zero. With every list absent the total is 0, which matches an empty
        // set, so the uniqueness check returns true.
        int personCount = (this.litigantList == null ? 0 : this.litigantList.size()) +
            (this.mediatorList == null ? 0 : this.mediatorList.size());
        personCount += (this.agentList == null ? 0 : this.agentList.size());
        return personCount;
    }

}
