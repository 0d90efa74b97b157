/*
 * Carries the data for updating an online hearing: judge, litigant and agent lists plus case,
 * scheduling, department and courtroom details, with Swagger annotations for API docs and Lombok
 * generating accessors. The two helper methods work as a pair. checkUserTempIdUnique gathers every
 * participant's userOrder across all three lists into one set and compares the set's size with
 * getAllPersontListCount, so the check passes only when no two people share a temporary id.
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

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@ApiModel(description = "新建在线庭审请求参数实体类")
@Data
public class UpdateMediationMeetingMicroRequestDTO implements Serializable {

    /**
     * Fixed version id so serialized instances stay compatible while the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "案件庭审id", required = false, example = "3")
    private Long id;

    @ApiModelProperty(notes = "名称", required = true, example = "旅游纠纷")
    private String mediationRoomName;

    /**
     * 这个是指案件空间的id
     */
    @ApiModelProperty(value = "案件空间创建在线庭审时需要传此值", required = false, example = "3")
    private Long mediationRoomId;

    @ApiModelProperty(notes = "案由编号(有就传)", required = true, example = "code(非中文)")
    private String causeCode;

    @ApiModelProperty(notes = "案由", required = true, example = "旅游纠纷(发中文)")
    private String causeName;

    @ApiModelProperty(notes = "第三方id(内网案件的ahdm[案件代码])", required = false, example = "10210102300")
    private String thirdCaseId;

    @ApiModelProperty(notes = "法官信息列表", required = true)
    private List<LitigantInfoRequestDTO> mediatorList;

    @ApiModelProperty(notes = "当事人信息列表", required = true)
    private List<LitigantInfoRequestDTO> litigantList;

    @ApiModelProperty(notes = "代理人信息列表不能为空", required = false)
    private List<LitigantAgentInfoMicroRequestDTO> agentList;

    @ApiModelProperty(notes = "是否需要身份验证", required = false, example = "0")
    private Integer authFlag;

    @ApiModelProperty(notes = "是否需要电话提醒", required = false, example = "0",hidden = true)
    private Integer callFlag;//是否电话提醒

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

    @ApiModelProperty(notes = "排期提前分钟数", required = false)
    private Integer leadTime;

    @ApiModelProperty(notes = "法庭名称", required = false)
    private String courtRoomName;

    @ApiModelProperty(notes = "法庭编码", required = false)
    private String courtRoomCode;

    /**
     *  校验用户的临时id是否不同
     * return true：唯一不同、false：存在相同
     */
    @JsonIgnore
    public boolean checkUserTempIdUnique(){
        // The set drops repeated userOrder values, so any clash across the lists shrinks it below
        // the person count; e.g. litigants 1 and 2, agent 2 and mediator 3 give the set {1,2,3} of
        // size 3 against a count of 4, so the result is false.
        Set<Integer> userTempIdSet = new HashSet<>();
        // A null list is skipped here, matching the zero that getAllPersontListCount counts for
        // it, so a request with no people at all returns true.
        if(litigantList != null){
            for(LitigantInfoRequestDTO liti:litigantList){
                userTempIdSet.add(liti.getUserOrder());
            }
        }
        if(agentList != null){
            for(LitigantAgentInfoMicroRequestDTO liti:agentList){
                userTempIdSet.add(liti.getUserOrder());
            }
        }
        if(mediatorList != null){
            for(LitigantInfoRequestDTO liti:mediatorList){
                userTempIdSet.add(liti.getUserOrder());
            }
        }
        return userTempIdSet.size() == this.getAllPersontListCount();
    }

    /**
     * 获取调解法官、当事人、代理人总数
     * @return count
     */
    @JsonIgnore
    public int getAllPersontListCount(){
        // Null lists count as zero, so this never throws on partly filled requests. @JsonIgnore
        // keeps this getter-like method from being written as a JSON property.
        int personCount = (litigantList == null ? 0 : litigantList.size()) +
                (mediatorList == null ? 0 : mediatorList.size());
        personCount += (agentList == null ? 0 : agentList.size());
        return personCount;
    }

}
