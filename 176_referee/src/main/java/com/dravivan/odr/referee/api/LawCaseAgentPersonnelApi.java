package com.dravivan.odr.referee.api;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.referee.dto.responsedto.LawCaseAgentPersonResDTO;

import java.util.List;

/**
 * 
 * <p> 类描述：委托代理人接口类 </p>
 */
public interface LawCaseAgentPersonnelApi {

	/**
	 * 
	 * <p>通过案件id获取委托代理人id集合 </p>
	 * @param caseId
	 * @return
	 */
	List<Long> selectByCaseId(Long caseId);
	
	/**
	 * 
	 * <p>通过关联关系，组合律师或当事人获取委托代理Id</p>
	 * <p>名称最后四位一致，身份证最后四位一致</p>
	 * @param caseId
	 * @param userType
	 * @param personId
	 * @return
	 */
	String assembleLitigantAndAgentPersonnel(Long caseId,String userType,Long personId);
	
	/**
	 * 
	 * <p>通过律师Id 查询当事人Id</p>
	 * 		两个条件满足一个即可
	 * <p>名称最后四位一致，身份证最后四位一致</p>
	 * @param agentId
	 * @param caseId
	 * @param name
	 * @param idCard
	 * @return
	 */
	Long getLitigantIdByAgentId(Long agentId,Long caseId,String name,String idCard);
	
	/**
	 * 根据委托人人员id获取相对方人员信息
	 * @param caseId
	 * @param userIds
	 * @return
	 */
	List<LawCaseAgentPersonResDTO> selectAgentPersonnelList(Long caseId,List<Long> userIds);
	
	/**
	 * 
	 * <p>方法描述：查询律师</p>
	 * @return
	 *
	 */
	public LawCaseAgentPersonResDTO selectAgent(JSONObject json);
}
