/*
 * Serves mediation-scheme documents (NO_DISSENT_MEDIATION_SCHEME) over the Dubbo API through two
 * read paths and one transactional save. The mediator read also reports whether a commitment book
 * exists for the object. The save follows the same insert-or-update rule as the mediation record.
 * When it inserts a new scheme, it also creates, for each non-mediator person, a linked copy
 * document with a personnel row and a confirmation row. Privilege agents get a further copy of
 * their own. insertDissent and insertAgentDissent hold that fan-out and run before personnel are
 * saved.
 */
package com.dravivan.odr.document.service.dubbo;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.document.api.DocMediationSchemeApi;
import com.dravivan.odr.document.convert.DocConvert;
import com.dravivan.odr.document.convert.DocPersonConvert;
import com.dravivan.odr.document.dao.mapper.DocPersonnelMapper;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.AgentInfoReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveMediationSchemeReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.MediationSchemeResDTO;
import com.dravivan.odr.document.dto.responsedto.MediatorHelpPersonResDTO;
import com.dravivan.odr.document.dto.responsedto.MediatorMediationSchemeResDTO;
import com.dravivan.odr.document.enums.AgentTypeEnum;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.UserTypeEnum;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.odr.document.utils.DocUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * @description:调解方案
 */
@Service
public class DocMediationSchemeApiServiceImpl implements DocMediationSchemeApi {

	@Resource
	private DocumentService documentService;
	@Resource
	private DocPersonnelService docPersonnelService;
	@Resource
	private DocWholeConfirmMapper docWholeConfirmMapper;
	@Resource
	private DocumentMapper documentMapper;
	@Resource
	private DocPersonnelMapper docPersonnelMapper;

	/**
	 * 查询案件调解方案
	 */
	@Override
	public DubboResult<MediatorMediationSchemeResDTO> getMediationSchemeByMediator(Long objId) {
		MediatorMediationSchemeResDTO result = new MediatorMediationSchemeResDTO();
		List<Document> docList = this.documentService.getDocumentByObjIdAndType(objId,
				DocumentTypeEnum.COMMITMENT_BOOK.name());
		// promiseSaveFlag is true when at least one COMMITMENT_BOOK document exists for the
		// object, and false for an empty or null list.
		if (CollectionUtils.isEmpty(docList)) {
			result.setPromiseSaveFlag(false);
		}else {
			result.setPromiseSaveFlag(true);
		}

		MediationSchemeResDTO mediationScheme = new MediationSchemeResDTO();
		List<Document> schemeList = this.documentService.getDocumentByObjIdAndType(objId,
				 DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME.name());
		// With no scheme yet, the nested scheme DTO carries only caseNo from getCurrentYear(), but
		// the promise flag above is still returned.
		if (CollectionUtils.isEmpty(schemeList)) {
			mediationScheme.setCaseNo(Java8DateUtils.getCurrentYear());
		}else {
			Document document =DocUtil.getDocument(schemeList);
			Long docId = document.getId();
			List<DocPersonnel> docPersonList = this.docPersonnelService.getByDocId(docId);

			DocConvert.convertMediationSchemeRes(mediationScheme, document, docPersonList);
			List<MediatorHelpPersonResDTO> mediatorHelpPersonList = DocPersonConvert.getMediatorHelpPersonList(docPersonList);
			mediationScheme.setMediatorHelpPersonList(mediatorHelpPersonList);
			List<DocPersonConfirmResDTO> confirmList = this.docWholeConfirmMapper.getDocPersonConfirm(docId);
			mediationScheme.setConfirmList(confirmList);
		}
		result.setMediationScheme(mediationScheme);
		return DubboResultBuilder.success(result);
	}

	/**
	 * 当事人查询调解方案
	 */
	@Override
	public DubboResult<MediationSchemeResDTO> getMediationSchemeByUser(Long objId) {
		MediationSchemeResDTO result = new MediationSchemeResDTO();
		List<Document> docList = this.documentService.getDocumentByObjIdAndType(objId,
				 DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME.name());
		// Only sent schemes are visible to parties. A null list from the lookup would throw when
		// it is streamed.
		List<Document> sendDocList = docList.stream().filter(s ->
				DocSendStatusEnum.SEND_YES.name().equals(s.getSendStatus()))
				.collect(Collectors.toList());
		// Exactly one sent scheme is required. Zero or two or more raise SOURCE_NOT_FOUND, which
		// makes get(0) below safe from index errors.
		AssertUtils.assertFalse(CollectionUtils.isEmpty(sendDocList) || sendDocList.size()>1,
				DubboResultCodeEnums.SOURCE_NOT_FOUND, "文书不存在");
		Document document = sendDocList.get(0);
		Long docId = document.getId();
		List<DocPersonnel> docPersonList = this.docPersonnelService.getByDocId(docId);

		DocConvert.convertMediationSchemeRes(result, document, docPersonList);
		List<DocPersonConfirmResDTO> confirmList = this.docWholeConfirmMapper.getDocPersonConfirm(docId);
		result.setConfirmList(confirmList);
		return DubboResultBuilder.success(result);

	}

	/**
	 * 保存调解方案
	 */
	@Override
	@Transactional
	public DubboResult<Long> saveMediationScheme(SaveMediationSchemeReqDTO reqDTO) {
		Long mediationSchemeId = reqDTO.getMediationSchemeId();
		Document mediationScheme;
		Boolean insertDocPerson = true;
		if (reqDTO.getMediationSchemeId() == null) {
			//不存在文书.直接新增
			mediationScheme = new Document(reqDTO);
			this.documentMapper.insertSelective(mediationScheme);
		} else {
			mediationScheme = this.documentService.selectNormal(mediationSchemeId);
			List<Document> docList = this.documentService.getDocumentByObjIdAndType(
					reqDTO.getObjectId(), DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME.name());
			// Same rule as the mediation record: a sent scheme that is the object's only scheme is
			// replaced by a new insert. Otherwise the loaded document is updated in place,
			// including a sent one when two or more schemes exist.
			if (DocSendStatusEnum.SEND_YES.name().equals(mediationScheme.getSendStatus()) && docList.size() == 1) {
				//文书存在.并且发送，重新生成一份
				mediationScheme = new Document(reqDTO);
				this.documentMapper.insertSelective(mediationScheme);
			}else{
				insertDocPerson = false;
				mediationScheme = DocConvert.getMediationScheme(mediationScheme, reqDTO);
				this.documentMapper.updateByPrimaryKey(mediationScheme);
			}
		}
		//新建文书时为当事人生成异议书
		if (insertDocPerson) {
			insertDissent(reqDTO.getMediationSchemePersonList(),mediationScheme);
		}
		this.docPersonnelService.saveDocPerson(reqDTO.getMediationSchemePersonList(), mediationScheme,insertDocPerson);
		// mediationSchemeId is the request's original id, which is null on first save, and it is
		// passed alongside the document actually saved.
		this.docPersonnelService.saveMediatorHelpInfo(mediationSchemeId, mediationScheme, reqDTO.getHelpList());
		return DubboResultBuilder.success(mediationScheme.getId());
	}

	/**
	 * 为调解员以外的每个人员生成异议书及确认信息
	 */
	private void insertDissent(List<DocPersonReqDTO> list,Document document){

		// The list is iterated without a null check, so a null person list fails here. Each person
		// is handled independently with its own inserts.
		for (DocPersonReqDTO reqDTO : list) {
			// Mediators are skipped, so only parties and others receive a dissent copy.
			if (CaseUserTypeEnum.MEDIATOR.name().equals(reqDTO.getCaseUserType())) {
				continue;
			}
			// The copy is built from the scheme document; its docType comes from that constructor
			// and is reused for the confirmation row below.
			Document dissent = new Document(document);
			Map<String, Object> extendJson = Maps.newHashMap();
			// extendJson links the copy back to its scheme. For example, scheme id 42 is stored as
			// a JSON object with mediationSchemeId set to 42.
			extendJson.put("mediationSchemeId",document.getId());
			dissent.setExtendJson(JSONObject.toJSONString(extendJson));
			// The copy must be inserted first, because its generated id becomes the personnel
			// row's docId and the confirmation row's docId.
			this.documentMapper.insertSelective(dissent);
			DocPersonnel dissentPerson = new DocPersonnel(reqDTO);
			dissentPerson.setObjectId(document.getObjectId());
			dissentPerson.setObjectType(document.getObjectType());
			dissentPerson.setDocId(dissent.getId());
			dissentPerson.setUpdateUser(document.getUpdateUser());
			dissentPerson.setUserOrder(1);
			dissentPerson.setDocType(DocumentTypeEnum.DISSENT_RECORD.name());
			dissentPerson.setCreateUser(document.getCreateUser());
			// The person row is inserted before the agent row so that dissentPerson.getId() exists
			// for agentParentId.
			this.docPersonnelMapper.insertSelective(dissentPerson);
			// An agent row here gets only the object fields and the parent link, with no docId or
			// docType set.
			if (reqDTO.getAgent() != null) {
				DocPersonnel agent = new DocPersonnel(reqDTO.getAgent());
				agent.setObjectId(document.getObjectId());
				agent.setObjectType(document.getObjectType());
				agent.setAgentParentId(dissentPerson.getId());
				this.docPersonnelMapper.insertSelective(agent);
			}
			// The confirmation row ties this person, by user id, name and case user type, to the
			// dissent copy.
			DocWholeConfirm confirm = new DocWholeConfirm();
			confirm.setDocId(dissent.getId());
			confirm.setDocType(dissent.getDocType());
			confirm.setConfirmUserId(reqDTO.getUserId());
			confirm.setConfirmUserName(reqDTO.getUserName());
			confirm.setConfirmUserType(reqDTO.getCaseUserType());
			confirm.setObjectId(document.getObjectId());
			confirm.setObjectType(document.getObjectType());
			confirm.setCreateUser(document.getCreateUser());
			confirm.setUpdateUser(document.getUpdateUser());
			this.docWholeConfirmMapper.insertSelective(confirm);
			//处理特别授权代理人
			List<Long> agentIdList = Lists.newArrayList();
			AgentInfoReqDTO agent = reqDTO.getAgent();
			// Only agents of type PRIVILEGE_AGENT get their own copy. They receive the party's
			// personnel id as parent and the same extendJson, so that copy points at the same
			// scheme.
			if (agent != null && AgentTypeEnum.PRIVILEGE_AGENT.name().equals(agent.getAgentType())
					&& !agentIdList.contains(agent.getAgentId())) {
				agentIdList.add(agent.getAgentId());
				this.insertAgentDissent(document, agent,dissentPerson.getId(),extendJson);
			}
		}
	}

	/**
	 * 为异议书新增被授权人和异议书确认信息
	 */
	private void insertAgentDissent(Document document, AgentInfoReqDTO agent,Long parentId,Map<String, Object> extendJson) {

		// The agent's copy is a separate document built from the scheme, with the same scheme link
		// in extendJson. Its generated id is used by both rows inserted below.
		Document agentDissent = new Document(document);
		agentDissent.setExtendJson(JSONObject.toJSONString(extendJson));
		this.documentMapper.insertSelective(agentDissent);

		DocPersonnel agentPer = new DocPersonnel(agent);
		agentPer.setObjectId(document.getObjectId());
		agentPer.setObjectType(document.getObjectType());

		agentPer.setDocType(agentDissent.getDocType());
		agentPer.setDocId(agentDissent.getId());
		agentPer.setAgentParentId(parentId);
		// The agent is always recorded as a natural person with userOrder 1, and updateUser takes
		// the scheme's createUser.
		agentPer.setUserType(UserTypeEnum.NATURAL_PERSON.name());
		agentPer.setUpdateUser(document.getCreateUser());
		agentPer.setUserOrder(1);
		agentPer.setCreateUser(document.getCreateUser());
		this.docPersonnelMapper.insertSelective(agentPer);

		DocWholeConfirm agentConfirm = new DocWholeConfirm();
		// The agent's confirmation uses the agent id and name, and stores agentType as the
		// confirming user type.
		agentConfirm.setConfirmUserId(agent.getAgentId());
		agentConfirm.setDocType(agentDissent.getDocType());
		agentConfirm.setConfirmUserName(agent.getAgentName());
		agentConfirm.setConfirmUserType(agent.getAgentType());
		agentConfirm.setObjectId(document.getObjectId());
		agentConfirm.setObjectType(document.getObjectType());
		agentConfirm.setDocId(agentDissent.getId());
		agentConfirm.setCreateUser(document.getCreateUser());
		agentConfirm.setUpdateUser(document.getCreateUser());
		this.docWholeConfirmMapper.insertSelective(agentConfirm);
	}
}
