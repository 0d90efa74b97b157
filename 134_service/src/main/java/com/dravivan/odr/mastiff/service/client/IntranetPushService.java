package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.referee.dto.IntranetPushTableDTO;
import com.dravivan.odr.referee.dto.requestdto.IntranetCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.IntranetPushDataReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.IntranetOrganizationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.IntranetUserReqDTO;

import java.util.List;

/**
 * <p>
 * Description: 内部网络接口调用服务类
 * </p>
 *
 */
public interface IntranetPushService {

	/**
	 * <p>Description: 按照type类型获取推送表的时间 </p>
	 * @param type 类型
	 * @return List<IntranetPushTableDTO> 返回list
	 */
	public List<IntranetPushTableDTO> listTablePushTime(String type);
	/**
	 * <p>
	 * Description: 深圳 保存机构数据按数据日期
	 * </p>
	 * 
	 * @param data 机构请求类
	 */
	public void saveOrganizationFromThird(IntranetPushDataReqDTO<IntranetOrganizationReqDTO> data);

	/**
	 * <p>
	 * Description: 保存用户数据（深圳）
	 * </p>
	 * 
	 * @param data 用户请求类
	 */
	public void saveUserFromThird(IntranetPushDataReqDTO<IntranetUserReqDTO> data);

	/**
	 * <p>
	 * Description: 保存案件数据（深圳）
	 * </p>
	 * 
	 * @param data 案件请求类
	 */
	public void saveCaseFromThird(IntranetPushDataReqDTO<IntranetCaseReqDTO> data);

    void saveAttachmentOfExistentCase(IntranetPushDataReqDTO<IntranetCaseReqDTO> requestDTO);
}
