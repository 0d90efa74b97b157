package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.AssignOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CasePersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuccessFailRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuspendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TransferMediationRequestDTO;

import java.util.List;

/**
 * <p>Title: MediationMeetingService.java</p>
 * <p>Description: 处理案件中的业务</p>
 */
public interface MediationMeetingService {

	/**
	 * <p>
	 * Description: 调解成功
	 * </p>
	 *
	 * @param requestDTO 请求参数
	 * @param userName 请求用户名称
	 * @return String 返回消息
	 */
	public String mediationSuccess(MediationSuccessFailRequestDTO requestDTO,Long userId,String userName);

	/**
	 * <p>
	 * Description: 调解中止
	 * </p>
	 * 
	 * @param requestDTO 请求参数
	 * @return String 返回消息
	 */
	public String mediationSuspend(MediationSuspendRequestDTO requestDTO, Long userId,String userName);

	/**
	 * <p>
	 * Description: 调解失败
	 * </p>
	 * 
	 * @param requestDTO 请求参数
	 * @return String 返回消息
	 */
	public String mediationFail(MediationSuccessFailRequestDTO requestDTO,Long userId,String userName);

	/**
	 * <p>
	 * Description: 重新分配
	 * </p>
	 * 
	 * @param requestDTO 请求参数
	 * @return String 返回消息
	 */
	public String reallocate(MediationReallocateRequsetDTO requestDTO,Long userId,String userName);

	/**
	 * <p>
	 * Description: 接收
	 * </p>
	 * 
	 * @param caseIds 案件id
	 * @param userId 用户id
	 * @param userName 用户名称
	 * @return String 返回消息
	 */
	public String accept(List<Long> caseIds, Long userId, String userName);

	/**
	 * <p>
	 * Description: 拒绝
	 * </p>
	 * 
	 * @param requestDTO 请求参数
	 * @return String 返回消息
	 */
	public String caseDeclined(CaseDeclinedRequestDTO requestDTO, Long userId, String userName);

	/**
	 * 申请重新分配调解员-法官端 ， 镜像保存 合成一份
	 * 
	 * @param requestDTO 请求参数
	 * @param userName 用户名称
	 * @return String 返回消息
	 */
	public String reMediatorApplication2(ReapportionMediatorApplicationRequsetDTO requestDTO, Long userId, String userName);
	
	/**
	 * <p>Description: 申请重新分配调解员-伤残认定中心（自动镜像保存到调解端，人民法院通知到调解端）</p>
	 * @param requestDTO
	 * @param userName
	 * @return
	 */
	public String reMediatorApplication(ReapportionMediatorApplicationRequsetDTO requestDTO, Long userId, String userName);


	/**
	 * 转为调解
	 * 
	 * @param requestDTO 请求参数
	 * @return String 返回消息
	 */
	public String transferMediation(TransferMediationRequestDTO requestDTO, Long userId, String userName);

	/**
	 * <p>
	 * Description: 查询律所有调解经验的人员
	 * </p>
	 * 
	 * @param requestDTO 请求类
	 * @param userId 用户id
	 * @return String 返回类
	 */
	public String queryPersonList(CasePersonRequestDTO requestDTO, String userId);

	/**
	 * 分配调解单位
	 * 
	 * @param requestDTO 请求参数
	 * @return String 返回消息
	 */
	public String assignOrg(AssignOrgRequestDTO requestDTO, Long userId, String adminName);
}
