/*
 * Receives document templates pushed by a platform, keeps each template's row and its
 * per-organization rows in step, and changes their online status (shelving). Each public entry
 * first passes the request's platform code to setAppNameByPlatformCode, which sets the app name
 * and data source, and only then uses the two mappers. Saving inserts a template whose docId is
 * not yet stored. For a stored template it updates the row, compares stored and incoming org rows
 * through DocTempUtils, and then inserts org rows, sets them to INT_TWO or updates them. Shelving
 * changes the template and all its formal org rows, or only one org's row when an orgId is given.
 * Every database write is followed by an affected-row assertion.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.context.DataSourceContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocTemplateApi;
import com.dravivan.odr.document.common.constants.DocumentConst;
import com.dravivan.odr.document.common.utils.DocTempUtils;
import com.dravivan.odr.document.dao.mapper.DocTemplateDetailMapper;
import com.dravivan.odr.document.dao.mapper.DocTemplateMapper;
import com.dravivan.odr.document.domain.entity.DocTemplate;
import com.dravivan.odr.document.domain.entity.DocTemplateDetail;
import com.dravivan.odr.document.dto.DocTempOrgDTO;
import com.dravivan.odr.document.dto.requestdto.DocTempSaveReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocTempShelveReqDTO;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
public class DocTemplateApiServiceImpl implements DocTemplateApi {

	private static final Logger log = LoggerFactory.getLogger(DocTemplateApiServiceImpl.class);

	@Resource
	private DocTemplateMapper docTemplateMapper;

	@Resource
	private DocTemplateDetailMapper docTemplateDetailMapper;

	/**
	 * <p>
	 * 说明： 保存平台推送的文书模版，已存在则更新
	 * </p>
	 * 
	 * @param docTempSaveReqLst
	 * @return
	 */
	@Transactional
	@Override
	public DubboResult<Boolean> docTemplateSave(List<DocTempSaveReqDTO> docTempSaveReqLst) {

		log.error("DocTemplateApiServiceImpl.docTemplateSave @DocTempSaveReqDTOList {}", docTempSaveReqLst);

		for (DocTempSaveReqDTO saveReq : docTempSaveReqLst) {
			// Each item sets the app name and data source again before any query, because items in
			// one list may carry different platform codes.
			setAppNameByPlatformCode(saveReq.getPlatformCode());

			// 规范化转换
			DocTemplate docTemp = DocTemplate.convertToDocTemplate(saveReq);
			// 业务字段填充
			List<DocTempOrgDTO> docTempOrgs = saveReq.getDocTempOrgs();
			// Builds one detail row per org entry, linked by the template's docId and carrying its
			// online status; the insert or update path fills in version and status.
			List<DocTemplateDetail> docTempDets = Lists.newArrayList();
			docTempOrgs.stream().forEach(o -> {
				DocTemplateDetail r = new DocTemplateDetail();
				r.setDocTempId(docTemp.getDocId());
				r.setOnlineStatus(docTemp.getOnlineStatus());
				r.setOrgId(o.getOrgId());
				r.setOrgName(o.getOrgName());
				docTempDets.add(r);
			});

			// 构造查询参数
			DocTemplate docTempX = new DocTemplate(saveReq.getDocId());
			// 查询数据是否存在
			int exitDocTempCount = docTemplateMapper.selectCount(docTempX);
			// 业务处理
			if (Objects.isNull(exitDocTempCount) || exitDocTempCount < 1) {
				// selectCount found no template with this docId, so the template and its org rows
				// are inserted as new; otherwise the stored rows are reconciled with this request.
				saveDocTempByPlatform(docTemp, docTempDets);
			} else {
				updateDocTempByPlatform(docTemp, docTempDets);
			}

		}

		return DubboResultBuilder.success(true);

	}

	/**
	 * <p>
	 * 说明： 处理新产生的文书模版
	 * </p>
	 * 
	 * @param docTemp
	 * @param docTempOrgs
	 */
	private void saveDocTempByPlatform(DocTemplate docTemp, List<DocTemplateDetail> docTempOrgs) {
		// A new template starts at the default version with status 0.
		docTemp.setVersion(DocumentConst.DEFAULT_VERSION);
		docTemp.setStatus(0);
		int count = docTemplateMapper.insertSelective(docTemp);
		// 影响数据库记录数为0，则返回异常
		AssertUtils.assertTrue(count > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "操作数据库失败");

		if (CollectionUtils.isNotEmpty(docTempOrgs)) {
			List<DocTemplateDetail> recordList = Lists.newArrayList();
			// The rows passed in are copied into new objects that also get the default version and
			// status 0, so the caller's objects are only read.
			docTempOrgs.stream().forEach(o -> {
				DocTemplateDetail r = new DocTemplateDetail();
				r.setDocTempId(docTemp.getDocId());
				r.setOnlineStatus(docTemp.getOnlineStatus());
				r.setOrgId(o.getOrgId());
				r.setOrgName(o.getOrgName());
				r.setVersion(DocumentConst.DEFAULT_VERSION);
				r.setStatus(0);
				recordList.add(r);
			});

			// One batch insert covers all orgs; the check fails only when the batch reports 0
			// rows, not when it reports fewer rows than were sent.
			count = docTemplateDetailMapper.insertList(recordList);
			// 影响数据库记录数为0，则返回异常
			AssertUtils.assertTrue(count > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "操作数据库失败");
		}

	}

	/**
	 * <p>
	 * 说明： 处理已产生的文书模版 数据更新处理
	 * </p>
	 * 
	 * @param docTemp
	 * @param docTempOrgs
	 */
	private void updateDocTempByPlatform(DocTemplate docTemp, List<DocTemplateDetail> docTempOrgs) {
		// 按文书模板ID 更新数据， 此处不支持乐观锁
		Example example = new Example(DocTemplate.class);
		Example.Criteria criteria = example.createCriteria();
		// The template row is matched through a probe built from the docId, and
		// updateByExampleSelective writes only the non-null fields of docTemp.
		criteria.andEqualTo(new DocTemplate(docTemp.getDocId()));
		// 更新记录
		int count = docTemplateMapper.updateByExampleSelective(docTemp, example);
		// 影响数据库记录数为0，则返回异常
		AssertUtils.assertTrue(count > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "操作数据库失败");
		// 检索该模板下所有机构数据
		DocTemplateDetail record = new DocTemplateDetail();
		record.setDocTempId(docTemp.getDocId());
		// 设置正式数据状态 =0
		record.setStatus(DocumentConst.INT_ZERO);
		// Only formal (status 0) org rows of this template are compared. Below, both the stored
		// and the incoming rows are keyed by orgId, and a repeated orgId keeps its first entry, so
		// incoming orgs 5, 5, 7 give keys 5 and 7.
		List<DocTemplateDetail> docTempDets = docTemplateDetailMapper.select(record);
		// 本次上传机构id集合
		Map<Long, Object> newDoctempDet = docTempOrgs.stream()
				.collect(Collectors.toMap(DocTemplateDetail::getOrgId, a -> a, (k1, k2) -> (k1)));
		// 原有模板机构id集合
		Map<Long, Object> oldDoctempDet = docTempDets.stream()
				.collect(Collectors.toMap(DocTemplateDetail::getOrgId, a -> a, (k1, k2) -> (k1)));
		log.info("DocTemplateApiServiceImpl.updateDocTempByPlatform @newDoctempDet {} @oldDoctempDet {}",
				Objects.nonNull(newDoctempDet) ? newDoctempDet.keySet() : null,
				Objects.nonNull(oldDoctempDet) ? oldDoctempDet.keySet() : null);
		// 求机构主键id集合差集
		Map<Long, Object> newDoctempDetDiff = DocTempUtils.setProcessByGuava(newDoctempDet, oldDoctempDet, false);
		// 求机构主键id集合差集
		Map<Long, Object> oldDoctempDetDiff = DocTempUtils.setProcessByGuava(oldDoctempDet, newDoctempDet, false);
		// 求机构主键id集合交集
		Map<Long, Object> oldDoctempDetInter = DocTempUtils.setProcessByGuava(oldDoctempDet, newDoctempDet, true);
		// 数据状态
		int onlineStatus = docTemp.getOnlineStatus();

		// 新增机构处理。 处理模板新增、修改时选择新机构
		if (Objects.nonNull(newDoctempDetDiff) && newDoctempDetDiff.size() > 0) {
			log.info("DocTemplateApiServiceImpl.updateDocTempByPlatform @newDoctempDetDiff {}",
					newDoctempDetDiff.keySet());

			// 批量操作数据库
			List<DocTemplateDetail> recordList = Lists.newArrayList();
			// These entries are inserted in one batch with the request's online status, the
			// default version and status 0.
			newDoctempDetDiff.forEach((id, detail) -> {
				DocTemplateDetail t = (DocTemplateDetail) detail;
				t.setOnlineStatus(onlineStatus);
				t.setVersion(DocumentConst.DEFAULT_VERSION);
				t.setStatus(0);
				recordList.add(t);
			});

			int affectNum = docTemplateDetailMapper.insertList(recordList);
			// 影响数据库记录数为0，则返回异常
			AssertUtils.assertTrue(affectNum > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "操作数据库失败");
		}

		// 删除机构处理。 将原有模板机构数据修改为已删除状态2。 处理模板修改时，原机构取消选择场景
		if (Objects.nonNull(oldDoctempDetDiff) && oldDoctempDetDiff.size() > 0) {
			log.info("DocTemplateApiServiceImpl.updateDocTempByPlatform @oldDoctempDetDiff {}",
					oldDoctempDetDiff.keySet());
			// Each entry is cast to DocTemplateDetail and updated by primary key, so it must be a
			// stored row that holds its id; its online status becomes INT_TWO and its update time
			// now, one update per row.
			oldDoctempDetDiff.forEach((id, detail) -> {
				// 影响数据库记录数
				int affectNum = 0;
				DocTemplateDetail t = (DocTemplateDetail) detail;
				// 修改状态为已删除
				t.setOnlineStatus(DocumentConst.INT_TWO);
				t.setUpdateTime(new Date());
				// 按主键id更新操作
				affectNum = docTemplateDetailMapper.updateByPrimaryKeySelective(t);
				// 影响数据库记录数为0，则返回异常
				AssertUtils.assertTrue(affectNum > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "操作数据库失败");
			});
		}

		// 机构数据更新。 存在机构Id 更新数据
		if (Objects.nonNull(oldDoctempDetInter) && oldDoctempDetInter.size() > 0) {
			log.info("DocTemplateApiServiceImpl.updateDocTempByPlatform @oldDoctempDetInter {}",
					oldDoctempDetInter.keySet());

			// Rows in this map get the request's online status and a fresh update time, each by
			// primary key; a zero count on any single row fails the assertion.
			oldDoctempDetInter.forEach((id, detail) -> {
				// 影响数据库记录数
				int affectNum = 0;
				DocTemplateDetail t = (DocTemplateDetail) detail;
				// 更新为本次上传的在线状态
				t.setOnlineStatus(onlineStatus);
				t.setUpdateTime(new Date());
				// 按主键id更新操作
				affectNum = docTemplateDetailMapper.updateByPrimaryKeySelective(t);
				// 影响数据库记录数为0，则返回异常
				AssertUtils.assertTrue(affectNum > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "操作数据库失败");
			});
		}

	}

	/**
	 * <p>
	 * 说明： 文书模版上下架
	 * </p>
	 * 
	 * @param docTempShelveReq
	 * @return
	 */
	@Transactional
	@Override
	public DubboResult<Boolean> docTemplateShelve(DocTempShelveReqDTO docTempShelveReq) {
		log.error("DocTemplateApiServiceImpl.docTemplateShelve @DocTempShelveReqDTO {}", docTempShelveReq);

		// The context has to be set before the mapper calls below.
		setAppNameByPlatformCode(docTempShelveReq.getPlatformCode());

		Long docId = docTempShelveReq.getDocId();
		Long orgId = docTempShelveReq.getOrgId();
		Integer onlineStatus = docTempShelveReq.getOnlineStatus();
		String platformCode = docTempShelveReq.getPlatformCode();
		// 机构为空或=0， 按平台数据处理; 机构不为空，按机构数据处理
		if (Objects.isNull(orgId) || Objects.equals(orgId, 0L)) {
			// With no org (null or 0), the template row and all its formal org rows change status;
			// with an org, only that org's row under the template changes.
			processDocTempShelve(docId, platformCode, onlineStatus);
		} else {
			processDocTempShelveByOrg(docId, orgId, onlineStatus);
		}

		return DubboResultBuilder.success(true);
	}

	/**
	 * <p>
	 * 说明： 根据平台代码设置APP数据库
	 * </p>
	 * 
	 * @param platformCode
	 */
	private void setAppNameByPlatformCode(String platformCode) {
		// 校验平台代码是否为空
		String appName = platformCode;
		// Rejects a platform code without text before anything is put into the context holders.
		AssertUtils.assertHasText(appName, DubboResultCodeEnums.PARAM_ERROR, "APPNAME为空");
		// 设置APP
		AppNameContextHolder.setAppName(appName);
		// 初始化数据源
		DataSourceContextHolder.setDBByAppName(appName);
		log.info("DocTemplateApiServiceImpl.setAppNameByPlatformCode @appName {}", appName);
	}

	/**
	 * <p>
	 * 说明： 根据文书模板ID 更新模板及其全部机构数据
	 * </p>
	 * 
	 * @param docId
	 * @param platformCode
	 * @param onlineStatus
	 */
	private void processDocTempShelve(Long docId, String platformCode, Integer onlineStatus) {
		// 按文书模板ID 更新数据， 此处不支持乐观锁
		Example example = new Example(DocTemplate.class);
		Example.Criteria criteria = example.createCriteria();
		// The update entity has only onlineStatus set, so the selective update writes just that
		// column on the row matched by docId.
		criteria.andEqualTo(new DocTemplate(docId));
		// 更新在线状态
		int affectNum = docTemplateMapper.updateByExampleSelective(
				DocTemplate.builder().onlineStatus(onlineStatus).build(), example);
		// 根据更新记录数判断异常
		AssertUtils.assertTrue(affectNum > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "操作数据库失败");

		// 根据文书模板Id 更新平台机构数据
		processDocTempShelveByOrg(docId, null, onlineStatus);
	}

	/**
	 * Sets onlineStatus on the formal (status 0) org rows of docId, narrowed to orgId when that is
	 * neither null nor 0. With no org, the update runs only if such rows exist, so a template with
	 * no org rows passes. With an org, the update always runs, so orgId 5 without a formal row for
	 * this template updates 0 rows and fails the assertion.
	 */
	private void processDocTempShelveByOrg(Long docId, Long orgId, Integer onlineStatus) {
		// 机构不为空和0， 按机构数据处理
		Boolean isBatchOrgProcess = Objects.nonNull(orgId) && !Objects.equals(orgId, 0L);
		// 构造文书模版授权机构记录数据
		DocTemplateDetail docTempDet = new DocTemplateDetail();
		// 按ID更新冗余的文书模版
		docTempDet.setDocTempId(docId);
		// 按正式数据更新
		docTempDet.setStatus(0);
		// 指定机构Id，即更新指定机构数据
		if (isBatchOrgProcess) {
			docTempDet.setOrgId(orgId);
		}

		Example example = new Example(DocTemplateDetail.class);
		Example.Criteria criteria = example.createCriteria();
		// andEqualTo with the probe turns its non-null fields (docTempId, status, and orgId when
		// set) into equality conditions, and both the count and the update use them.
		criteria.andEqualTo(docTempDet);

		// 默认机构总量大于零，才需修改内容
		int count = docTemplateDetailMapper.selectCountByExample(example);
		if (isBatchOrgProcess || count > 0) {
			// 更新在线状态
			int affectNum = docTemplateDetailMapper.updateByExampleSelective(
					DocTemplateDetail.builder().onlineStatus(onlineStatus).build(), example);
			// 根据更新记录数判断异常
			AssertUtils.assertTrue(affectNum > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "操作数据库失败");
		}

	}
}
