/*
 * Serves template reads, paged queries, soft deletion, shelving and saving for templates and their
 * signature rows, through the two mappers. A template counts as present only with status INT_ZERO,
 * and deletion writes INT_ONE; signature rows use the same two values. Saving turns the request
 * into a template and signature entities and requires at least one signature. It inserts when the
 * request carries no docTempId above 0 and otherwise updates. An update soft-deletes every active
 * signature and inserts the request's set anew, so signatures are replaced rather than merged.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocTemplateSimpleApi;
import com.dravivan.odr.document.common.constants.DocumentConst;
import com.dravivan.odr.document.dao.mapper.DocTemplateMapper;
import com.dravivan.odr.document.dao.mapper.DocTemplateSignMapper;
import com.dravivan.odr.document.domain.entity.DocTemplate;
import com.dravivan.odr.document.domain.entity.DocTemplateSign;
import com.dravivan.odr.document.dto.DocTempSignDTO;
import com.dravivan.odr.document.dto.requestdto.DocTempSimpleListReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocTempSimpleSaveReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocTempSimpleShelveReqDTO;
import com.dravivan.odr.document.dto.requestdto.IdReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocTempListResDTO;
import com.dravivan.odr.document.dto.responsedto.DocTempSimpleResDTO;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DocTemplateSimpleApiServiceImpl implements DocTemplateSimpleApi {

	/**
	 * 默认日志打印
	 */
	private static final Logger log = LoggerFactory.getLogger(DocTemplateSimpleApiServiceImpl.class);

	/**
	 * 文书模板 Mapper注入
	 */
	@Resource
	private DocTemplateMapper docTemplateMapper;

	/**
	 * 文书模板签名 Mapper 注入
	 */
	@Resource
	private DocTemplateSignMapper docTemplateSignMapper;

	/**
	 * <p>
	 * 说明： 根据文书模板ID获取模板内容
	 * </p>
	 * 
	 * @param docTempInfoReq
	 * @return
	 */
	@Override
	public DubboResult<DocTempSimpleResDTO> docTemplateGet(@Valid IdReqDTO docTempInfoReq) {
		log.info("DocTemplateSimpleApiServiceImpl.docTemplateGet @IdReqDTO {}", docTempInfoReq);
		Long docTempId = docTempInfoReq.getId();
		DocTemplate record = docTemplateMapper.selectByPrimaryKey(docTempId);
		// 文书模板存在性判断
		AssertUtils.assertTrue(Objects.nonNull(record) && record.getStatus() == DocumentConst.INT_ZERO,
				APIResultCodeEnums.ILLEGAL_PARAMETER, "文书模版不存在");
		// 转换至数据传输对象
		DocTempSimpleResDTO res = record.convertDocTempSimpleResDTO();

		// 检索模板签名信息
		DocTemplateSign docTempSign = new DocTemplateSign();
		docTempSign.setDocTempId(docTempId);
		docTempSign.setStatus(DocumentConst.INT_ZERO);
		// Only active (INT_ZERO) signatures are returned, each reduced to signMark, userType and
		// signOrder.
		List<DocTemplateSign> docTempSigns = docTemplateSignMapper.select(docTempSign);
		log.info("DocTemplateSimpleApiServiceImpl.docTemplateGet @docTempSigns {}", docTempSigns);
		// 设置签名信息集合
		List<DocTempSignDTO> docSigns = Lists.newArrayList();
		docTempSigns.stream().forEach(o -> {
			DocTempSignDTO r = new DocTempSignDTO();
			r.setSignMark(o.getSignMark());
			r.setUserType(o.getUserType());
			r.setSignOrder(o.getSignOrder());
			docSigns.add(r);
		});

		// 设置签名列表
		res.setDocSigns(docSigns);
		log.info("DocTemplateSimpleApiServiceImpl.docTemplateGet @DocTempSimpleResDTO {}", res);
		// 返回处理
		return DubboResultBuilder.success(res);
	}

	/**
	 * <p>
	 * 说明：列表查询
	 * </p>
	 * 
	 * @param docTempQueryReq
	 * @return
	 */
	@Override
	public DubboResult<PageInfo<DocTempListResDTO>> docTemplateQuery(@Valid DocTempSimpleListReqDTO docTempQueryReq) {
		log.info("DocTemplateSimpleApiServiceImpl.docTemplateQuery @DocTempSimpleListReqDTO {}", docTempQueryReq);

		List<DocTempListResDTO> recordLst = Lists.newArrayList();
		// 查询该事项关联的所有文书模板
		int totalRows = docTemplateMapper.queryDocTempListCount(docTempQueryReq);
		// The list query runs only when the count is positive; with 0 rows the page holds an empty
		// list and a total of 0.
		if (totalRows > 0) {
			recordLst = docTemplateMapper.queryDocTempList(docTempQueryReq);
		}
		// 创建分页BO
		PageInfo<DocTempListResDTO> pageInfo = new PageInfo<DocTempListResDTO>(recordLst, totalRows,
				docTempQueryReq.getPageIndex(), docTempQueryReq.getPageSize());

		// 成功返回
		return DubboResultBuilder.success(pageInfo);
	}

	/**
	 * <p>
	 * 说明： 文书模板删除
	 * </p>
	 * 
	 * @param docTempDeleteReq
	 * @return
	 */
	@Transactional
	@Override
	public DubboResult<Boolean> docTemplateDelete(IdReqDTO docTempDeleteReq) {
		log.info("DocTemplateSimpleApiServiceImpl.docTemplateDelete @DocTempDeleteReqDTO {}", docTempDeleteReq);
		// 构造数据
		Long id = docTempDeleteReq.getId();
		// Soft delete: status becomes INT_ONE, which docTemplateGet rejects, and the selective
		// update leaves other columns alone. An unknown id updates 0 rows and fails the assertion.
		DocTemplate docTemp = new DocTemplate();
		docTemp.setId(id);
		// 按主健ID更新数据
		docTemp.setStatus(DocumentConst.INT_ONE);
		// 更新数据库记录
		int affectNum = docTemplateMapper.updateByPrimaryKeySelective(docTemp);
		// 受影响的数据库记录数
		AssertUtils.assertTrue(affectNum > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "操作数据库失败");
		// 返回结果
		return DubboResultBuilder.success(true);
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
	public DubboResult<Boolean> docTemplateShelve(DocTempSimpleShelveReqDTO docTempShelveReq) {
		log.info("DocTemplateSimpleApiServiceImpl.docTemplateShelve @DocTempShelveReqDTO {}", docTempShelveReq);
		// 构造数据
		DocTemplate docTemp = new DocTemplate();
		// 请求参数值 文书模板ID，上下架状态
		docTemp.setId(docTempShelveReq.getId());
		// Only the template's online status changes; unlike the platform shelving, no per-org or
		// signature rows are touched.
		docTemp.setOnlineStatus(docTempShelveReq.getOnlineStatus());
		// 根据主健ID更新数据
		int affectNum = docTemplateMapper.updateByPrimaryKeySelective(docTemp);
		// 受影响数据库记录数判断
		AssertUtils.assertTrue(affectNum > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "操作数据库失败");
		// 返回结果
		return DubboResultBuilder.success(true);
	}

	/**
	 * <p>
	 * 说明： 文书模版保存，新增或修改
	 * </p>
	 * 
	 * @param docTempSaveReq
	 * @return docTempId
	 */
	@Transactional
	@Override
	public DubboResult<Long> docTemplateSave(DocTempSimpleSaveReqDTO docTempSaveReq) {
		log.info("DocTemplateSimpleApiServiceImpl.docTemplateSave @DocTempSimpleSaveReqDTO {}", docTempSaveReq);

		// 规范化转换
		DocTemplate docTemp = DocTemplate.convertToDocTemplate(docTempSaveReq);
		// 业务字段填充
		List<DocTempSignDTO> docSigns = docTempSaveReq.getDocSigns();
		// 签名标识必填; 集合非空
		AssertUtils.assertTrue(CollectionUtils.isNotEmpty(docSigns), APIResultCodeEnums.ILLEGAL_PARAMETER,
				"文书模版签名标识不能为空");
		// 将签名信息转换为签名实体
		List<DocTemplateSign> docTempSigns = Lists.newArrayList();
		// docTemp.getId() may still be null here for a new template; both save paths set docTempId
		// on the signatures again. The path is chosen by the request's docTempId: null or below 1
		// (for example 0) inserts, any other value updates.
		docSigns.stream().forEach(o -> {
			DocTemplateSign r = new DocTemplateSign();
			r.setDocTempId(docTemp.getId());
			r.setSignMark(o.getSignMark());
			r.setUserType(o.getUserType());
			r.setSignOrder(o.getSignOrder());
			r.setStatus(DocumentConst.INT_ZERO);
			docTempSigns.add(r);
		});

		// 判断模板ID是否存在，存在为修改处理，不存在为新增处理
		if (Objects.isNull(docTempSaveReq.getDocTempId()) || docTempSaveReq.getDocTempId() < 1L) {
			// 存入数据库
			saveDocTempByPlatform(docTemp, docTempSigns);
		} else {
			// 更新数据
			updateDocTempByPlatform(docTemp, docTempSigns);
		}

		// 返回结果
		return DubboResultBuilder.success(docTemp.getId());
	}

	/**
	 * <p>
	 * 说明： 处理新产生的文书模版
	 * </p>
	 * 
	 * @param docTemp
	 * @param docTempSigns
	 */
	private void saveDocTempByPlatform(DocTemplate docTemp, List<DocTemplateSign> docTempSigns) {
		// 设置初始化字段
		docTemp.setId(null);
		// The id was cleared just above, so the insert never reuses an id from the caller. On this
		// path the method's returned id is read from docTemp after insertSelective.
		docTemp.setVersion(DocumentConst.DEFAULT_VERSION);
		docTemp.setStatus(0);
		docTemp.setUpdateTime(new Date());
		// 执行插入数据库操作
		int count = docTemplateMapper.insertSelective(docTemp);
		// 影响记录数为0，返回异常
		AssertUtils.assertTrue(count > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "操作数据库失败");
		// 签名信息集合非空
		if (CollectionUtils.isNotEmpty(docTempSigns)) {
			// 填充签名信息字段
			docTempSigns.stream().forEach(o -> {
				// Signatures get the template id only after the insert, read back from docTemp,
				// and take the template's createUser.
				o.setDocTempId(docTemp.getId());
				o.setUpdateTime(new Date());
				o.setCreateUser(docTemp.getCreateUser());
			});
			// 插入记录
			count = docTemplateSignMapper.insertList(docTempSigns);
			// 影响记录数为0，返回异常
			AssertUtils.assertTrue(count > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "操作数据库失败");
		}

	}

	/**
	 * <p>
	 * 说明： 处理已产生的文书模版 数据更新处理
	 * </p>
	 * 
	 * @param docTemp
	 * @param docTempSigns
	 */
	private void updateDocTempByPlatform(DocTemplate docTemp, List<DocTemplateSign> docTempSigns) {

		// 按主键id更新模板
		docTemp.setUpdateTime(new Date());
		// Selective update by primary key writes only the non-null fields of the converted
		// template.
		int count = docTemplateMapper.updateByPrimaryKeySelective(docTemp);
		// 根据影响记录数判断异常
		AssertUtils.assertTrue(count > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "操作数据库失败");
		// 检索该模板下所有签名数据
		DocTemplateSign record = new DocTemplateSign();
		record.setDocTempId(docTemp.getId());
		// 设置正式数据状态 =0
		record.setStatus(DocumentConst.INT_ZERO);
		// The old signatures are fetched before the new ones are inserted; in the reverse order
		// the new rows would also match this lookup and be soft-deleted.
		List<DocTemplateSign> oldDocTempSigns = docTemplateSignMapper.select(record);

		if (CollectionUtils.isNotEmpty(oldDocTempSigns)) {
			log.info("DocTemplateSimpleApiServiceImpl.updateDocTempByPlatform @oldDocTempSigns {}",
					oldDocTempSigns.size());
			// 删除老数据
			oldDocTempSigns.forEach(o -> {
				int affectNum = 0;
				// Every active signature is soft-deleted with INT_ONE, one row at a time, whether
				// or not it appears again in the request.
				o.setStatus(DocumentConst.INT_ONE);
				o.setUpdateTime(new Date());
				affectNum = docTemplateSignMapper.updateByPrimaryKeySelective(o);
				// 影响数据库记录数为0，则返回异常
				AssertUtils.assertTrue(affectNum > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "操作数据库失败");
			});

		}

		if (CollectionUtils.isNotEmpty(docTempSigns)) {
			log.info("DocTemplateSimpleApiServiceImpl.updateDocTempByPlatform @newDoctempSigns {}", docTempSigns.size());
			// 更新字段
			docTempSigns.stream().forEach(o -> {
				o.setDocTempId(docTemp.getId());
				// New signature rows record the template's updateUser as their creator.
				o.setCreateUser(docTemp.getUpdateUser());
				o.setUpdateTime(new Date());
			});

			// 新增数据
			count = docTemplateSignMapper.insertList(docTempSigns);
			AssertUtils.assertTrue(count > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "操作数据库失败");
		}

	}
}
