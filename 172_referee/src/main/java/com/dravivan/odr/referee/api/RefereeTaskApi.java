/*
 * Entry points for timed jobs. No method takes an argument, so each run gets no input from its
 * caller. caseAutoAssignMediatorWhichApplyReassignment and switchMeetingStatusStarted return void
 * and give the caller no result; all the others report through DubboResult<Boolean>.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface RefereeTaskApi {

	
	DubboResult<Boolean> confirmBySevenDaysWithoutObjection();
	
	/**
	 * As with the job above, any time limit this job applies cannot come from the caller.
	 */
	DubboResult<Boolean> overdueAutomaticFailure();
	
   /**
    * 案件自动失败报错
    * @return 结果
    */
	DubboResult<Boolean> caseFailAutoFilingException();
	
	/**
	 * 调解材料即时回执
	 */
    DubboResult<Boolean> gdFilingSeqFeedback();
    
    /**
     * 更新远程视频结束状态
     */
    DubboResult<Boolean> updateMeetingEnd();
    
    
    /**
     * 收消息
     */
    DubboResult<Boolean> caseMonitorMessage();
    
    
    
    /**
     * 收消息
     */
    DubboResult<Boolean> caseMonitorQueueList();
    
    
    /**
     * 三十天未接卷案件，自动转派机构调解
     */
    DubboResult<Boolean> caseAutoAssignMediator();
    
    /**
     * 定时下载公道调解协议
     */
    DubboResult<Boolean> caseAutoDownLoadGDEvidence();


    /**
     * 定时回传平台(及人民法院)结案归档信息
     */
    DubboResult<Boolean> caseEvaluateSync();

    /**
     * 1小时提醒调解延期申请
     */
    DubboResult<Boolean> caseExtendMail();

    
    /**
     * 被申请重新指派机构的案件，72小时，转派当前机构无异议的其他机构
     */
    public void caseAutoAssignMediatorWhichApplyReassignment();

    /**
     * 将会议状态切换为已开始
     */
    public void switchMeetingStatusStarted();

    /**
     * @despriction：关闭广州自愿撤回会议室
     */
    DubboResult<Boolean> gzzcTrialMeetingRoomClose();

    DubboResult<Boolean> updateUserFtbhRelation();
}
