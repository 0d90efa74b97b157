/*
 * Carries an intranet request to create an online court hearing, holding court, case and operator
 * details, participant lists and an optional booking time. Besides the field constraints,
 * checkUserTempIdUnique compares the number of distinct user orders across litigants, agents and
 * mediators with getAllPersontListCount, the total entry count of those three lists. Both methods
 * are @JsonIgnore, so Jackson does not treat them as properties.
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

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@ApiModel(description = "内网调用新建在线庭审请求参数实体类")
public class AddMeetingIntranetRequestDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Checks that every participant (litigants, agents, mediators) has a distinct user order.
	 */
	@JsonIgnore
	public boolean checkUserTempIdUnique() {
		// A repeated user order collapses into one set entry, so any duplicate leaves the set
		// smaller than the participant count. Null orders also collapse into a single entry.
		Set<Integer> userTempIdSet=new HashSet<>();
		// A null list is skipped here and counted as zero by getAllPersontListCount, so both sides
		// of the comparison agree.
		if(litigantList!=null) {
			for(LitigantInfoRequestDTO liti:litigantList) {
				userTempIdSet.add(liti.getUserOrder());
			}
		}
		if(agentList!=null) {
			for(LitigantAgentInfoMicroRequestDTO liti:agentList) {
				userTempIdSet.add(liti.getUserOrder());
			}
		}
		if(mediatorList!=null) {
			for(LitigantInfoRequestDTO liti:mediatorList) {
				userTempIdSet.add(liti.getUserOrder());
			}
		}
		// Example: litigants with orders 1 and 2 plus a mediator with order 2 give a set size of 2
		// against a count of 3, so the result is false. With all lists null, the result is 0 == 0,
		// which is true.
		return userTempIdSet.size()==getAllPersontListCount();
	}
	
	/**
	 * Without this, Jackson would serialize the getter as a property named allPersontListCount.
	 */
	@JsonIgnore
	public int getAllPersontListCount(){
		int personCount=0;
		personCount+=(litigantList==null?0:litigantList.size());
		personCount+=(mediatorList==null?0:mediatorList.size());
		personCount+=(agentList==null?0:agentList.size());
		return personCount;
	}
	
	@ApiModelProperty(notes = "法院代码", required = true, example = "1024")
	@NotNull(message = "法院代码不能为空")
	private String courtCode;
	
	@ApiModelProperty(notes = "案号", required = true, example = "（2020）测民初1号")
	@NotNull(message = "案号不能为空")
	private String caseNumberCode;
	
	@ApiModelProperty(notes = "庭次", required = true, example = "1")
	@NotNull(message = "庭次不能为空")
	private String caseOrder;
	
	@ApiModelProperty(notes = "网关标识", required = true, example = "13333333333")
	@NotNull(message = "网关标识不能为空")
	private String mobilePhone;
	
	@ApiModelProperty(notes = "操作法官姓名", required = true, example = "张三")
	@NotNull(message = "操作法官姓名不能为空")
	private String staffName;
	
	@ApiModelProperty(notes = "操作法官用户id", required = true, example = "123456")
	private Long staffUserId;
	
	@ApiModelProperty(notes = "案由", required = true, example = "旅游纠纷(发中文)")
	@NotNull(message = "案由不能为空")
	@Size(max = 2048,message="案由字数过长")
	private String causeName;
	
	@ApiModelProperty(notes = "法官信息列表", required = true)
	private List<LitigantInfoRequestDTO> mediatorList;
	
	@ApiModelProperty(notes = "当事人信息列表", required = true)
	@NotNull(message = "当事人信息列表不能为空")
	private List<LitigantInfoRequestDTO> litigantList;
	
	@ApiModelProperty(notes = "代理人信息列表不能为空", required = false)
	private List<LitigantAgentInfoMicroRequestDTO> agentList;
	
	@ApiModelProperty(notes = "预约时间,时间戳", required = false, example = "0")
	@DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
	private Date orderTime;
	
	@ApiModelProperty(notes = "案件类型： MSYS民事一审， MSES民事二审", required = true)
	private String	caseType;
	
	@ApiModelProperty(notes = "第三方排期唯一id", required = false, example = "UUID")
	private String rowUuid;
	
	@ApiModelProperty(notes = "法院名称", required = false, example = "XXX人民法院")
	private String courtName;
	
	private String remark;
	private String ahdm;
}
