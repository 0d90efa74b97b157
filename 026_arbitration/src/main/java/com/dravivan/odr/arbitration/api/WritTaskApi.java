package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.dto.responsedto.JudicialWritsStatisticResDTO;

import java.util.ArrayList;

/**
 * 文书回填调度任务
 *
 */
public interface WritTaskApi {

	/**
	 * 获取文书流水号(华宇)
	 * @return
	 */
	DubboResult<Boolean> getWritProNextVal();

	/**
	 * 上诉状，答辩状附件上传
	 * @return
	 */
	DubboResult<Boolean> writUpload();

	/**
	 * 调解文书用户确认
	 * @return
	 */
	DubboResult<Boolean> writUserCommit();

	/**
	 * 文书提交
	 * @return
	 */
	DubboResult<Boolean> writCommit();

	/**
	 * 同步文书签章状态
	 */
	DubboResult<Boolean> writUpdateStatus();

	/**
	 * 调解文书生成PDF
	 * @return
	 */
	DubboResult<Boolean> writCommitPDF();

	/**
	 * 批量向中台推送宿迁仲裁数据
	 * @return
	 */
	DubboResult<Boolean> batchThirdSuqianWritStatus();

	/**
	 * 批量向中台推送宿中仲裁数据
	 * @return
	 */
	DubboResult<Boolean> batchThirdSuzhongWritStatus();

	/**
	 * 查询每个法院每天的结案/送达
	 */
	DubboResult<ArrayList<JudicialWritsStatisticResDTO>> getJudicialWritsStatistic(String startDate,String endDate,String courtCode);

	/**
	 * 从华宇调解平台下载文书（裁决文书）
	 * @return
	 */
	DubboResult getWritRulingInfoFromHuayu();
}
