package com.dravivan.odr.gateway.appeal.service.backend.appeal;

import com.dravivan.odr.appeal.api.dto.request.ZhxfImportDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.ApplyDelayReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AssignMediationOrgReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.DeleteAppealPersonReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.EditAppealCompromiseReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.EditAppealDisputeReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealCompromiseReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealDisputeReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealDisputeUserReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealPersonReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealPersonResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.UpdateStatusResDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealHeaderAllInfoResponseDTO;
import com.dravivan.odr.user.api.common.enums.UserActionEnum;
import com.dravivan.odr.user.api.common.enums.UserActionResultEnum;

import java.util.ArrayList;

/**
 * 诉求业务接口
 */
public interface AppealDubboService {

    /**
     * 新增诉求
     *
     * @param saveAppealReqDTO 新增诉求DTO
     * @return 主键Id
     */
    Long saveAppeal(SaveAppealReqDTO saveAppealReqDTO);

    /**
     * Takes the same DTO and returns a Long id like saveAppeal, but it is a separate entry point.
     * A change to one does not carry over to the other.
     */
    Long saveSzxfAppeal(SaveAppealReqDTO saveAppealReqDTO);

    /**
     * 编辑诉求纠纷当事人信息
     *
     * @param saveAppealDisputeUserReqDTO 新增诉求DTO
     */
    void editAppealDisputeLitigant(SaveAppealDisputeUserReqDTO saveAppealDisputeUserReqDTO);

    /**
     * 新增诉求纠纷当事人信息
     *
     * @param saveAppealDisputeUserReqDTO 新增诉求DTO
     */
    void insertAppealDisputeLitigant(SaveAppealDisputeUserReqDTO saveAppealDisputeUserReqDTO);


    /**
     * 其他诉求的信息新增或编辑（法、民、行工单均调用这个服务，就一个诉求Id,其它两个都没有这个。Id）
     * 有Id就是编辑，没有就是新增
     *
     * @param commonAppealReqDTO 保存诉求的DTO
     * @return 诉求Id
     */
    Long saveCommonAppeal(CommonAppealReqDTO commonAppealReqDTO);

    /**
     * 申请调解
     * 申请调解完成后，保存草稿
     * 保存草稿后，进行下一步操作的时候，进行草稿判断，判断是否在草稿有效期内，有效期内进行下一步操作，无效期内，编号删除重新创建。
     *
     * @param saveAppealReqDTO appealId 需要判断的appealId
     * @return appealId
     */
    Long saveDraftAppeal(SaveAppealReqDTO saveAppealReqDTO);

    /**
     * @param appealId
     */
    boolean checkDraftAppeal(Long appealId);

    /**
     * 更新业务的状态。
     *
     * @param appealId 编号
     * @param status   状态
     * @return 业务请求的结果
     */
    UpdateStatusResDTO updateStatus(Long appealId, Integer status);

    /**
     * Returns the gateway's combined AppealHeaderAllInfoResponseDTO. Use getAppeal to get the
     * back-end AppealHeaderResDTO instead.
     */
    AppealHeaderAllInfoResponseDTO getAppealDetail(Long appealId);

    /**
     * 新增纠纷受理信息
     *
     * @param saveAppealDisputeReqDTO
     * @return 纠纷Id
     */
    Long saveAppealDispute(SaveAppealDisputeReqDTO saveAppealDisputeReqDTO);


    /**
     * 编辑基础信息到诉求基础表
     *
     * @param editAppealDisputeReqDTO
     * @return id
     */
    Long editAppealDispute(EditAppealDisputeReqDTO editAppealDisputeReqDTO);


    /**
     * 新增调解协议数据
     *
     * @param saveAppealCompromiseReqDTO
     * @return
     */
    Long saveAppealCompromise(SaveAppealCompromiseReqDTO saveAppealCompromiseReqDTO);


    /**
     * 编辑调解协议数据
     *
     * @param editAppealCompromiseReqDTO
     * @return
     */
    Long editAppealCompromise(EditAppealCompromiseReqDTO editAppealCompromiseReqDTO);

    /**
     * Declared as ArrayList rather than List, so an implementation must return that concrete type.
     */
    ArrayList<AppealPersonResDTO> getAppealPerson(Long id);

    /**
     * Returns the Long id of the saved person.
     */
    Long saveAppealPerson(SaveAppealPersonReqDTO dto);

    /**
     * Deletion is driven by a request DTO, not by a bare person id.
     */
    void deleteAppealPerson(DeleteAppealPersonReqDTO dto);

    /**
     * 诉求申请延期
     * @param applyDelayReqDTO
     * @return id
     */
    Long applyDelay(ApplyDelayReqDTO applyDelayReqDTO);

    /**
     * 诉求分配调解组织
     * @param assignMediationOrgReqDTO
     * @return
     */
    Long assignMediationOrg(AssignMediationOrgReqDTO assignMediationOrgReqDTO);

    /**
     * Returns the back-end header DTO for one appeal, not the combined gateway view from
     * getAppealDetail.
     */
    AppealHeaderResDTO getAppeal(Long appealId);

    /**
     * 插入操作日志
     * @param actionEnum
     * @param objectValue
     * @param actionResult
     */
    void insertUserActionLog(UserActionEnum actionEnum, String objectValue, UserActionResultEnum actionResult);

    /**
     * 将诉求推送给第三方
     * @param appealId
     */
    void pushAppealToThirdPlatform(Long appealId);

    /**
     * 将节点推送给第三方
     * @param appealId
     * @param taskId
     */
    void pushFlowToThirdPlatform(Long appealId,String taskId);


    /**
     * 将节点推送给第三方
     * @param appealId
     * @param flowId
     */
    void pushFlowToThirdPlatform(Long appealId,Long flowId); 

    /**
     * 稳控系统工单初始化
     */
    public void zhxfInit();
    
    /**
     * 稳控系统社区数据导入
     * @param dto
     */
    public void zhxfDataImport(ZhxfImportDTO dto);

    /**
     * 稳控系统社区附件初始化
     */
	public void zhxfFjInit();

	
}
