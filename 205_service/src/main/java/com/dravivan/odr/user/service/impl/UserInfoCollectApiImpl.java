/*
 * saveOrgs, saveMediators and saveLoginCounts store rows under a source tag: COLLECT for what the
 * scheduled deal methods gather here, SYNC for what other platforms send. Each deletes the
 * matching rows of that source before inserting, so a rerun replaces data rather than duplicating
 * it. The deal methods read fresh figures through UserInfoCollectMapper and save them.
 * infoCollectSynchro reads back only COLLECT rows, so synced data is never reported onward. The
 * write methods each run in one transaction, so a failed insert also restores the rows deleted
 * before it.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.user.api.UserInfoCollectApi;
import com.dravivan.odr.user.api.dto.collectinfo.Establishment;
import com.dravivan.odr.user.api.dto.collectinfo.GrassrootsPersonnel;
import com.dravivan.odr.user.api.dto.collectinfo.PeoplesCourt;
import com.dravivan.odr.user.api.dto.requestdto.GrassrootsInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserInfoCollectSyncReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginCountCollectResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorInfoCollectResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoCollectResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TestOrgIdsResDTO;
import com.dravivan.odr.user.dao.mapper.UserInfoCollectMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 信息采集：定时任务把本平台时间段内（yyyy-MM-dd，含首尾两日，空则不限）新增的调解机构、调解员及每日各机构登录人数
 * 采集保存（COLLECT，重采的覆盖原数据），测试机构除外；infoCollectSynchro 取出时间段内采集的数据作为上报内容；
 * 他平台经 mastiff 上报的数据另存（SYNC）；基层法庭、机构、人员按名称导入
 */
@Service
public class UserInfoCollectApiImpl implements UserInfoCollectApi {

	private static final String COLLECT = "COLLECT";

	private static final String SYNC = "SYNC";

	@Resource
	private UserInfoCollectMapper userInfoCollectMapper;

	@Override
	@Transactional
	public DubboResult<Integer> dealMediationOrgInfo(String startTime, String endTime, List<Long> tmpOrgIds) {
		// tmpOrgIds goes to the mapper along with the time range; the two-argument overload passes
		// null for it.
		List<OrgInfoCollectResDTO> orgs = userInfoCollectMapper.listOrgs(startTime, endTime, tmpOrgIds);
		saveOrgs(COLLECT, orgs);
		// The answer counts the rows listed and saved, including rows that replaced earlier ones.
		return DubboResultBuilder.success(orgs.size());
	}

	@Override
	@Transactional
	public DubboResult<Integer> dealMediatorInfo(String startTime, String endTime, List<Long> tmpMediatorIds) {
		List<MediatorInfoCollectResDTO> mediators = userInfoCollectMapper.listMediators(startTime, endTime, tmpMediatorIds);
		saveMediators(COLLECT, mediators);
		return DubboResultBuilder.success(mediators.size());
	}

	@Override
	public DubboResult infoCollectSynchro(String startTime, String endTime) {
		// These are three separate reads over the same COLLECT source and time range, not wrapped
		// in a transaction.
		UserInfoCollectSyncReqDTO data = new UserInfoCollectSyncReqDTO(
				userInfoCollectMapper.listCollectedOrgs(COLLECT, startTime, endTime),
				userInfoCollectMapper.listCollectedMediators(COLLECT, startTime, endTime),
				userInfoCollectMapper.listCollectedLoginCounts(COLLECT, startTime, endTime));
		return DubboResultBuilder.success(data);
	}

	@Override
	public DubboResult<TestOrgIdsResDTO> getIsTestOrgId() {
		return DubboResultBuilder.success(new TestOrgIdsResDTO(userInfoCollectMapper.listTestOrgIds()));
	}

	@Override
	@Transactional
	public DubboResult orgInfoCollectSynchro(UserInfoCollectSyncReqDTO userInfoCollectSyncReqDTO) {
		int count = 0;
		// Any missing part is skipped. The answer sums the rows saved from the parts that are
		// present.
		if (userInfoCollectSyncReqDTO.getOrgs() != null) {
			count += saveOrgs(SYNC, userInfoCollectSyncReqDTO.getOrgs());
		}
		if (userInfoCollectSyncReqDTO.getMediators() != null) {
			count += saveMediators(SYNC, userInfoCollectSyncReqDTO.getMediators());
		}
		if (userInfoCollectSyncReqDTO.getLoginCounts() != null) {
			count += saveLoginCounts(SYNC, userInfoCollectSyncReqDTO.getLoginCounts());
		}
		return DubboResultBuilder.success(count);
	}

	@Override
	@Transactional
	public DubboResult importGrassrootsInfo(GrassrootsInfoReqDTO grassrootsInfoReqDTO) {
		int count = 0;
		if (grassrootsInfoReqDTO.getPeoplesCourt() != null) {
			for (PeoplesCourt court : grassrootsInfoReqDTO.getPeoplesCourt()) {
				// Each item first deletes the stored one of the same kind and name, so importing a
				// name twice leaves a single row.
				userInfoCollectMapper.deleteGrassroots("court", court.getName());
				// count adds what the insert returns, the number of affected rows.
				count += userInfoCollectMapper.insertCourt(court);
			}
		}
		if (grassrootsInfoReqDTO.getEstablishment() != null) {
			for (Establishment establishment : grassrootsInfoReqDTO.getEstablishment()) {
				userInfoCollectMapper.deleteGrassroots("establishment", establishment.getName());
				count += userInfoCollectMapper.insertEstablishment(establishment);
			}
		}
		if (grassrootsInfoReqDTO.getGrassrootsPersonnel() != null) {
			for (GrassrootsPersonnel personnel : grassrootsInfoReqDTO.getGrassrootsPersonnel()) {
				userInfoCollectMapper.deleteGrassroots("personnel", personnel.getName());
				count += userInfoCollectMapper.insertPersonnel(personnel);
			}
		}
		return DubboResultBuilder.success(count);
	}

	@Override
	@Transactional
	public DubboResult<Integer> dealLoginCountInfo(String startDate, String endDate, List<Long> list) {
		List<LoginCountCollectResDTO> loginCounts = userInfoCollectMapper.countLogins(startDate, endDate, list);
		// The answer is the saved count from saveLoginCounts, which equals the list size.
		return DubboResultBuilder.success(saveLoginCounts(COLLECT, loginCounts));
	}

	@Override
	@Transactional
	public DubboResult<Integer> dealMediatorInfo(String beginTime, String endTime) {
		// null passes no id list on to the three-argument form.
		return dealMediatorInfo(beginTime, endTime, null);
	}

	@Override
	@Transactional
	public DubboResult<Integer> dealMediationOrgInfo(String beginTime, String endTime) {
		return dealMediationOrgInfo(beginTime, endTime, null);
	}

	private int saveOrgs(String source, List<OrgInfoCollectResDTO> orgs) {
		for (OrgInfoCollectResDTO org : orgs) {
			// The delete and insert run per org id. If one list holds the same org twice, the
			// later entry is what remains.
			userInfoCollectMapper.deleteOrg(source, org.getOrgId());
			userInfoCollectMapper.insertOrg(source, org);
		}
		return orgs.size();
	}

	/** 一个调解员的全部任职一起覆盖 */
	private int saveMediators(String source, List<MediatorInfoCollectResDTO> mediators) {
		// All deletes run before any insert. Deleting per entry would let a mediator's second post
		// remove the first one just inserted; user 7 with posts at two orgs gets one delete, then
		// two inserts.
		mediators.stream().map(MediatorInfoCollectResDTO::getUserId).distinct()
				.forEach(userId -> userInfoCollectMapper.deleteMediator(source, userId));
		mediators.forEach(mediator -> userInfoCollectMapper.insertMediator(source, mediator));
		return mediators.size();
	}

	private int saveLoginCounts(String source, List<LoginCountCollectResDTO> loginCounts) {
		for (LoginCountCollectResDTO loginCount : loginCounts) {
			// A login count is keyed by court code and date, so recollecting a day replaces that
			// day's figure for each court.
			userInfoCollectMapper.deleteLoginCount(source, loginCount.getCourtCode(), loginCount.getLoginDate());
			userInfoCollectMapper.insertLoginCount(source, loginCount);
		}
		return loginCounts.size();
	}
}
