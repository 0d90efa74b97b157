package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.InviteJudgeReqDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 
 * @ClassName: JudgeDubboService 
 * @Description:法官接口  
 *
 */
public interface JudgeDubboService {
	
	/**
	 * 
	 * @Title: inviteJudgeHelp  
	 * @Description:协助法官保存法官信息，并发送短信  
     * @return DubboResult
	 */
	DubboResult inviteJudgeHelp(@Valid InviteJudgeReqDTO inviteJudgeReqDTO);
	
	 /**
	  * 
	 * @Title: sendJudgeContact  
	 * @Description:点击发送法官联系方式  
     * @return DubboResult
	  */
	DubboResult sendJudgeContact(@NotNull Long caseId);
}
