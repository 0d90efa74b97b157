/*
 * Serves the people attached to a case: listing them for the home page and front end, checking
 * whether a user may upload, delete or download case files, recording a party's evidence opinion,
 * inviting a guide judge, and resolving a person's details or user type. Constraint annotations
 * such as @NotNull carry message keys in braces, which bean validation resolves to text when a
 * required argument is null. Results are mixed: checks and lists come wrapped in DubboResult,
 * while isComplete, selectPersonnelListByUserIds and selectCaseUserType return bare values.
 */
package com.dravivan.odr.referee.api;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.InviteGuideJudgeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdatePartyDataReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.NotReadNumResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p>类描述：案件涉及人员接口类</p>
 *
 */
@Valid
public interface LawCasePersonnelApi {
	
	/**
	 * 
	 * <p>方法描述：给首页提供案件人员列表</p>
	 * @param caseId
	 * @return
	 *
	 */
	public DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> getPersonList(@Valid @NotNull(message = "{referee.paramNotBlank}")Long caseId);
	
	/**
	 * 
	 * <p>描述：校验文件上传</p>
	 * @return
	 *
	 */
	public DubboResult checkUpload(@Valid @NotNull(message = "{referee.paramUserIdNotBlank}") Long userId,@Valid @NotNull(message = "{referee.paramCaseIdNotBlank}") Long caseId);

	/**
	 * 
	 * <p>描述：校验文件删除</p>
	 * @return
	 *
	 */
	public DubboResult checkDel(@Valid DelFileReqDTO myDelReqDTO);

	/**
	 * 
	 * <p>描述：校验文件下载</p>
	 * @return
	 *
	 */
	public DubboResult checkDownload(@Valid AttachmentListReqDTO attachList);

	/**
	 * 
	 * <p>方法描述：案件质证意见</p>
	 * @param partyDatareqdto
	 * @return
	 *
	 */
	public DubboResult updatePartyData(UpdatePartyDataReqDTO partyDatareqdto);

	/**
	 * 
	 * <p>方法描述：给前台提供案件人员名字</p>
	 * @param caseId
	 * @return
	 *
	 */
	public DubboResult<ArrayList<NotReadNumResDTO>> getCasePersonNameList(Long caseId);

	/**
	* @Description 查看是否填写 添加律师和当事人
	*/	
	Boolean isComplete(Long caseId,Long userId);
	
    DubboResult inviteGuideJudge(@Valid InviteGuideJudgeReqDTO params);
    
	/**
	 * 根据用户Id 查询 人员信息 
	 * 		根据userTypeCode 进行区分接收何种数据：（01-当事人，02-委托人，03-委派调解员，04-指导员，05-仲裁员，06-线下转线上申请人）  1-申请人信息，2-申请人代理人信息，3-调解员信息，4-仲裁员
	 * 		注：需要加密的数据 身份证和电话号码 否则返回明文，脱敏工作由前台完成
	 * @param caseId
	 * @param userIds
	 * @return
	 */
	List<LawCasePersonResDTO> selectPersonnelListByUserIds(Long caseId,List<Long> userIds);
	
	/**
	 * 
	 * <p>方法描述：通过案件id和人员id查询人员类型</p>
	 * @return
	 *
	 */
	public String selectCaseUserType(JSONObject json);
}
