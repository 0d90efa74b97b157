/*
 * Serves consultation disputes over Dubbo: it creates and reads dispute rows through
 * DisputesMapper, moves them between statuses, and builds chat-window views that add person
 * details fetched from ServicePersonServiceApi. Most single-dispute methods first load the row
 * through queryDisputeFromDB, which asserts that the row exists and has the PANDA_API origin; that
 * call sits before each try block, so what it raises is not turned into an error result by the
 * method's own handler. The main status path runs SELECT_COUNSELOR, then WAITING_ACCPET, then
 * CUSTOMER_ACCPET, then COUNSELOR_ACCPET, then END. Only changeStatusToWaitingAccept and
 * customerAcceptDispute check the current status before writing.
 */
package com.dravivan.odr.consultancy.service.dubbo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.api.DisputesApi;
import com.dravivan.odr.consultancy.common.enums.ErrorCode;
import com.dravivan.odr.consultancy.dao.mapper.DisputesMapper;
import com.dravivan.odr.consultancy.domain.entity.Disputes;
import com.dravivan.odr.consultancy.dto.requestdto.ChangeToCounselorReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeFileReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeLawCaseReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeReqPageListDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeRoomMemberReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputesChatWinReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputesCustomerRelationReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputesUserRelationReqDTO;
import com.dravivan.odr.consultancy.dto.response.CounselorDisputesCountMapResDTO;
import com.dravivan.odr.consultancy.dto.response.CounselorDisputesCountResDTO;
import com.dravivan.odr.consultancy.dto.response.DisputeFileResDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesChatWinResDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesResDTO;
import com.dravivan.odr.consultancy.dto.response.UserInfo;
import com.dravivan.odr.consultancy.enums.DisputeStatusEnum;
import com.dravivan.odr.consultancy.service.backend.chat.ChatService;
import com.dravivan.odr.consultancy.service.backend.convert.ConvertUtils;
import com.dravivan.odr.consultancy.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.consultancy.service.producer.DynamicRemindProducer;
import com.dravivan.odr.referee.dto.requestdto.PersonRedRemindRequestDTO;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DisputesApiServiceImpl implements DisputesApi {
	
	private static final Logger log = LoggerFactory.getLogger(DisputesApiServiceImpl.class);

	/**
	 * Shared by every method that reads or writes dispute rows.
	 */
	@Resource
	private DisputesMapper disputesMapper;
	
	@Resource
	private ChatService chatService;
	
	/**
	 * Used only by getUserInfo to resolve person details for chat-window views.
	 */
	@Resource
	private ServicePersonServiceApi servicePersonServiceApi;
	
	/**
	 * Used only by showRedRemind to publish the reminder message.
	 */
	@Resource
	private DynamicRemindProducer dynamicRemindProducer;
	
	/**
	 * Used only by addDispute to turn the dispute type code into its display name.
	 */
	@Resource
	private DictionaryDubboService dictionaryService;
	
	/**
	 * Builds the entity from the request and stores it, returning the id that the insert places on
	 * the entity. A row count of zero and a caught exception both end in the same FAIL_DATABASE
	 * result.
	 */
	@Transactional(rollbackFor = { Exception.class })
	@Override
	public DubboResult<Long> addDispute(DisputeReqDTO disputeReqDTO) {
		//1、组装数据
		Disputes disputes = new Disputes(disputeReqDTO);
		//2、获取纠纷类型名称
		disputes.setDisputeTypeName(dictionaryService.getDictionaryValueByCode(disputes.getDisputeTypeCode()));
		// The dictionary lookup just above runs outside this try, so a failure there propagates
		// instead of becoming the error result.
		try {
			int count = disputesMapper.insertSelective(disputes);
			if (count > 0) {
				return DubboResultBuilder.success(disputes.getId());
			}
		} catch (Exception e) {
			log.error("addDispute fail  disputeReqDTO : {}", disputeReqDTO);
		}
		return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE.getValue(), "新增咨询失败");
	}
	
	/**
	 * Returns the stored file JSON string as is; a row with no attachments yields a success
	 * carrying null rather than an error.
	 */
	@Override
	public DubboResult<String> queryDisputeFileJson(Long disputeId) {
		Disputes disputes = queryDisputeFromDB(disputeId);
		try {
			return DubboResultBuilder.success(disputes.getFileJson());
		} catch (Exception e) {
			log.error("query filejson fail, disputes no exists,  disputeId : {}", disputeId);
			return DubboResultBuilder.error(ErrorCode.QUERY_FAIL_DATABASE.getValue(), "数据库操作失败");
		}
	}

	/**
	 * Returns one page of disputes plus the total match count, both queried with the same filter
	 * object.
	 */
	@Override
	public DubboResult<PageInfo<DisputesResDTO>> queryDisputeList(DisputeReqPageListDTO dto) {
		try {
			// Overwrites any app name the caller sent with the lowercased name from the current
			// context, so a caller cannot list another app's disputes; a null context name throws
			// here and becomes the error result.
			dto.setAppName(AppNameContextHolder.getAppName().toLowerCase());
			List<Disputes> list = disputesMapper.listDisputes(dto);
			log.info("queryDisputeList: " + list);
			List<DisputesResDTO> resDTOList = Lists.newArrayList();
			if (Objects.nonNull(list) && list.size() > 0) {
				resDTOList = list.stream().map(disputes -> {
					return ConvertUtils.toDisputesResDTO(disputes);
				}).collect(Collectors.toList());
			}
			// Counted separately so the page total covers every matching row, not just the rows
			// returned for this page.
			int total = disputesMapper.listDisputesCount(dto);
			PageInfo<DisputesResDTO> pageResult = new PageInfo<>(resDTOList, total, dto.getStartRow(), dto.getPageSize());
			return DubboResultBuilder.success(pageResult);
		} catch (Exception e) {
			log.error("query list fail, DisputeReqPageListDTO : {}", dto);
			log.error("errors", e);
			return DubboResultBuilder.error(ErrorCode.QUERY_FAIL_DATABASE.getValue(), "查询咨询列表信息失败");
		}
	}
	
	/**
	 * Returns two maps from counselor id to dispute count, one for unfinished and one for finished
	 * disputes, both limited to the given origin.
	 */
	@Override
	public DubboResult<CounselorDisputesCountMapResDTO> disputesCountByStatusAndCounselorId(List<String> counselorIds, String origin) {
		try {
			ArrayList<CounselorDisputesCountResDTO> notEndList = disputesMapper.disputesCountNotEndByCounselorId(counselorIds, origin);
			ArrayList<CounselorDisputesCountResDTO> endList = disputesMapper.disputesCountEndByCounselorId(counselorIds, origin);
			Map<String, Integer> notEndMap = setNumber(counselorIds, notEndList);
			Map<String, Integer> endMap = setNumber(counselorIds, endList);
			return DubboResultBuilder.success(new CounselorDisputesCountMapResDTO(notEndMap, endMap));
		} catch (Exception e) {
			log.error("count counselors fail, counselorIds : {}", counselorIds);
			return DubboResultBuilder.error(ErrorCode.QUERY_FAIL_DATABASE.getValue(), "统计咨询师数量失败");
		}
	}
	
	/**
	 * Turns count rows into a map and adds a zero for each requested id that has no row. Example:
	 * ids [a, b, c] with rows [(a, 3)] give {a=3, b=0, c=0}. Ids found in rows but not requested
	 * are kept.
	 */
	private Map<String, Integer> setNumber(List<String> counselorIds, ArrayList<CounselorDisputesCountResDTO> list) {
		Map<String, Integer> countMap = new HashMap<>();
		if (list.size() > 0) {
			// Collectors.toMap throws on a duplicate counselor id or a null count; the caller's
			// catch turns that into its error result.
			countMap = list.stream().collect(Collectors.toMap(CounselorDisputesCountResDTO::getCounselorId, CounselorDisputesCountResDTO::getNum));
			for (String id : counselorIds) {
				if (!countMap.containsKey(id)) {
					countMap.put(id, 0);
				}
			}
		} else {
			for (String id : counselorIds) {
				countMap.put(id, 0);
			}
		}
		return countMap;
	}
	
	/**
	 * 根据id从数据库查询咨询，统一校验
	 */
	private Disputes queryDisputeFromDB(Long disputeId) {
		Disputes disputes = disputesMapper.selectByPrimaryKey(disputeId);
		log.info("queryDispute from db  :  disputeId: {},  result: {}", disputeId, disputes);
		AssertUtils.assertNotNull(disputes, DubboResultCodeEnums.SOURCE_NOT_FOUND, "咨询信息不存在");
		// A dispute from any other origin gets the same SOURCE_NOT_FOUND code as a missing one.
		AssertUtils.assertTrue(PlatformEnums.PANDA_API.toString().equals(disputes.getOrigin()), DubboResultCodeEnums.SOURCE_NOT_FOUND, "咨询信息来源有误");
		return disputes;
	}

	@Override
	public DubboResult<DisputesResDTO> queryDispute(Long disputeId) {
		//1、根据disputeId获取咨询基本信息
		Disputes disputes = queryDisputeFromDB(disputeId);
		try {
			return DubboResultBuilder.success(ConvertUtils.toDisputesResDTO(disputes));
		} catch (Exception e) {
			log.error("queryDispute  : disputeId: {} ", disputeId);
			return DubboResultBuilder.error(ErrorCode.QUERY_FAIL_DATABASE, "查询咨询详情失败");
		}
	}
	
	/**
	 * Loads the row directly instead of through queryDisputeFromDB, so the origin check is
	 * skipped, and an unknown id still returns success(true) with nothing written.
	 */
	@Override
	public DubboResult<Boolean> updateDisputesLawCaseId(DisputeLawCaseReqDTO dto) {
		try {
			Disputes disputes = disputesMapper.selectByPrimaryKey(dto.getDisputeId());
			if (Objects.nonNull(disputes)) {
				disputes.setLawCaseId(dto.getLawCaseId());
				disputes.setUpdateTime(new Date());
				disputesMapper.updateByPrimaryKeySelective(disputes);
			}
			return DubboResultBuilder.success(true);
		} catch (Exception e) {
			log.error("update lawCaseId fail  : params: {} ", dto);
			return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE, "咨询转案件更新失败");
		}
	}
	
	/**
	 * Records the chosen counselor and sets SELECT_COUNSELOR whatever the current status is. The
	 * dispute id is parsed outside the try, so a non-numeric id propagates, while a non-numeric
	 * counselor id becomes the error result.
	 */
	@Transactional(rollbackFor = { Exception.class })
	@Override
	public DubboResult chooseCounselor(DisputesUserRelationReqDTO dto) {
		Disputes disputes = queryDisputeFromDB(Long.parseLong(dto.getId()));
		try {
			disputes.setUpdateUser(dto.getUserId());
			disputes.setUpdateTime(new Date());
			disputes.setCounselorId(Long.parseLong(dto.getCounselorId()));
			disputes.setCounselorName(dto.getCounselorName());
			disputes.setDisputeStatus(DisputeStatusEnum.SELECT_COUNSELOR.toString());
			disputesMapper.updateByPrimaryKeySelective(disputes);
			return DubboResultBuilder.success();
		} catch (Exception e) {
			log.error("chooseCounselor fail  : params: {} ", dto);
			return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE, "用户选择咨询师失败");
		}
	}

	/**
	 * Returns the counselor id as a string, or an empty string when none has been chosen yet.
	 */
	@Override
	public DubboResult<String> getUserSelectCounselor(Long disputeId) {
		Disputes disputes = queryDisputeFromDB(disputeId);
		try {
			if (Objects.isNull(disputes.getCounselorId())) {
				return DubboResultBuilder.success("");
			}
			return DubboResultBuilder.success(String.valueOf(disputes.getCounselorId()));
		} catch (Exception e) {
			log.error("getUserSelectCounselor fail  : disputeId: {} ", disputeId);
			return DubboResultBuilder.error(ErrorCode.QUERY_FAIL_DATABASE.getValue(), "查询用户选择咨的询师失败");
		}
	}

	/**
	 * Moves the dispute only from SELECT_COUNSELOR to WAITING_ACCPET and stores the chat room id
	 * that customerJoinRoom later reads. Any other status returns the same FAIL_DATABASE error as
	 * a failed write.
	 */
	@Transactional(rollbackFor = { Exception.class })
	@Override
	public DubboResult changeStatusToWaitingAccept(DisputesChatWinReqDTO dto) {
		Disputes disputes = queryDisputeFromDB(dto.getId());
		try {
			if (DisputeStatusEnum.SELECT_COUNSELOR.toString().equals(disputes.getDisputeStatus())) {
				disputes.setUpdateUser(dto.getUserId());
				disputes.setUpdateTime(new Date());
				disputes.setDisputeStatus(DisputeStatusEnum.WAITING_ACCPET.toString());
				disputes.setRoomId(dto.getRoomId());
				disputesMapper.updateByPrimaryKeySelective(disputes);
				return DubboResultBuilder.success();
			}
		} catch (Exception e) {
			log.error("changeStatusToWaitingAccept fail  : params: {} ", dto);
		}
		return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE, "保存为待受理状态失败");
	}

	/**
	 * Allows acceptance when the dispute is WAITING_ACCPET for any caller, or CUSTOMER_ACCPET and
	 * the caller is the recorded customer. Example: status CUSTOMER_ACCPET with customerId 42
	 * gives true for user "42" and the error result for user "7". A refusal is returned as an
	 * error, never as success(false).
	 */
	@Override
	public DubboResult<Boolean> canAcceptDispute(DisputesChatWinReqDTO dto) {
		Disputes disputes = queryDisputeFromDB(dto.getId());
		try {
			if ((DisputeStatusEnum.CUSTOMER_ACCPET.toString().equals(disputes.getDisputeStatus())
					&& dto.getUserId().equals(String.valueOf(disputes.getCustomerId())))
					|| DisputeStatusEnum.WAITING_ACCPET.toString().equals(disputes.getDisputeStatus())) {
				return DubboResultBuilder.success(true);
			}
		} catch (Exception e) {
			log.error("canAcceptDispute fail  : params: {} ", dto);
		}
		return DubboResultBuilder.error(ErrorCode.QUERY_FAIL_DATABASE.getValue(), "该咨询不能受理");
	}

	/**
	 * Links the caller to the dispute's chat room through ChatService, using the room id saved in
	 * the row. The dispute status is not checked, so the room id may still be null here.
	 */
	@Transactional(rollbackFor = { Exception.class })
	@Override
	public DubboResult customerJoinRoom(DisputesChatWinReqDTO dto) {
		Disputes disputes = queryDisputeFromDB(dto.getId());
		try {
			DisputesCustomerRelationReqDTO reqDTO = new DisputesCustomerRelationReqDTO(String.valueOf(dto.getId()), dto.getUserId(),
					dto.getUserName(), disputes.getRoomId());
			chatService.saveCustomerRelation(reqDTO);
			return DubboResultBuilder.success();
		} catch (Exception e) {
			log.error("customerJoinRoom fail  : params: {} ", dto);
			return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE.getValue(), "客服首次发消息前加入聊天室失败");
		}
	}

	/**
	 * Accepts only from WAITING_ACCPET, recording the caller as the customer. A non-numeric user
	 * id fails in parseLong and falls into the catch.
	 */
	@Transactional(rollbackFor = { Exception.class })
	@Override
	public DubboResult<Boolean> customerAcceptDispute(DisputesChatWinReqDTO dto) {
		Disputes disputes = queryDisputeFromDB(dto.getId());
		try {
			if (!DisputeStatusEnum.WAITING_ACCPET.toString().equals(disputes.getDisputeStatus())) {
				return DubboResultBuilder.error(DubboResultCodeEnums.PARAM_ERROR, "当前咨询状态不正常");
			}
			disputes.setUpdateUser(dto.getUserId());
			disputes.setCustomerId(Long.parseLong(dto.getUserId()));
			disputes.setCustomerName(dto.getUserName());
			disputes.setUpdateTime(new Date());
			disputes.setDisputeStatus(DisputeStatusEnum.CUSTOMER_ACCPET.toString());
			disputesMapper.updateByPrimaryKeySelective(disputes);
			return DubboResultBuilder.success(true);
		} catch (Exception e) {
			log.error("customerAcceptDispute fail  : params: {} ", dto);
			return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE, "保存受理咨询关系");
		}
	}

	/**
	 * Sets the hand-over flag to "1" and the status to COUNSELOR_ACCPET without checking the
	 * current status or whether the given customer id matches the recorded one.
	 */
	@Transactional(rollbackFor = { Exception.class })
	@Override
	public DubboResult changeToCounselor(ChangeToCounselorReqDTO dto) {
		Disputes disputes = queryDisputeFromDB(dto.getId());
		try {
			disputes.setUpdateUser(String.valueOf(dto.getCustomerId()));
			disputes.setToCounselor("1");
			disputes.setUpdateTime(new Date());
			disputes.setDisputeStatus(DisputeStatusEnum.COUNSELOR_ACCPET.toString());
			disputesMapper.updateByPrimaryKeySelective(disputes);
			return DubboResultBuilder.success();
		} catch (Exception e) {
			log.error("changeToCounselor fail  : params: {} ", dto);
			return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE, "客服转接咨询师失败");
		}
	}

	/**
	 * Unlike the other updates, this one writes every column of the loaded row and leaves update
	 * time and update user as they were.
	 */
	@Transactional(rollbackFor = { Exception.class })
	@Override
	public DubboResult<Boolean> updateDisputesById(DisputeFileReqDTO dto) {
		Disputes disputes = queryDisputeFromDB(dto.getId());
		try {
			disputes.setFileJson(dto.getFileJson());
			disputesMapper.updateByPrimaryKey(disputes);
			return DubboResultBuilder.success(true);
		} catch (Exception e) {
			log.error("updateDisputesById fail  : params: {} ", dto);
			return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE, "更新附件失败");
		}
	}

	/**
	 * Sets END for any current status; the member id from the request is stored as the updating
	 * user.
	 */
	@Transactional(rollbackFor = { Exception.class })
	@Override
	public DubboResult endDispute(DisputeRoomMemberReqDTO dto) {
		Disputes disputes = queryDisputeFromDB(dto.getDisputeId());
		try {
			disputes.setUpdateUser(dto.getMemberId());
			disputes.setDisputeStatus(DisputeStatusEnum.END.toString());
			disputes.setUpdateTime(new Date());
			disputesMapper.updateByPrimaryKeySelective(disputes);
			return DubboResultBuilder.success();
		} catch (Exception e) {
			log.error("updateDisputesById fail  : params: {} ", dto);
			return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE, "结束咨询失败");
		}
	}

	/**
	 * Builds the chat-window view: dispute data and parsed file list first, then the caller's role
	 * and the related people. Loading and parsing the file JSON happen before the try, so their
	 * failures propagate.
	 */
	@Override
	public DubboResult<DisputesChatWinResDTO> disputesChatWinInfo(DisputesChatWinReqDTO dto) {
		DisputesChatWinResDTO resDTO = new DisputesChatWinResDTO();
		Disputes disputes = queryDisputeFromDB(dto.getId());
		resDTO.setId(dto.getId());
		resDTO.setFileJson(getFileList(disputes.getFileJson()));
		resDTO.setDisputes(ConvertUtils.toDisputesResDTO(disputes));
		try {
			// Roles are tried in list order, and the first one that matches decides userType and
			// customerInfo. If none matches, both stay unset and the view is still returned.
			for (String role : dto.getRoleList()) {
				// The ordinary-user role applies only to the creator, who sees the accepting
				// customer-service person once one is recorded.
				if (RoleTypeEnum.COMMON.toString().equals(role) && dto.getUserId().equals(disputes.getCreateUser())) {
					resDTO.setUserType(RoleTypeEnum.COMMON.toString());
					if (Objects.nonNull(disputes.getCustomerId())) {
						resDTO.setCustomerInfo(getUserInfo(disputes.getCustomerId()));
					}
					break;
				} else if (RoleTypeEnum.CUSTOMER_SERVICE.toString().equals(role)) {
					// True only when a customer is recorded and that customer is the caller.
					boolean isCurrentCustomerAccpet = Objects.isNull(disputes.getCustomerId()) ? false
							: dto.getUserId().equals(disputes.getCustomerId().toString());
					// While waiting for acceptance, any customer-service caller is shown as the
					// customer, using their own details.
					if (DisputeStatusEnum.WAITING_ACCPET.toString().equals(disputes.getDisputeStatus())) {
						resDTO.setCustomerInfo(getUserInfo(Long.parseLong(dto.getUserId())));
						resDTO.setUserType(RoleTypeEnum.CUSTOMER_SERVICE.toString());
					} else if (DisputeStatusEnum.CUSTOMER_ACCPET.toString().equals(disputes.getDisputeStatus())
							&& isCurrentCustomerAccpet) {
						resDTO.setCustomerInfo(getUserInfo(Long.parseLong(dto.getUserId())));
						resDTO.setUserType(RoleTypeEnum.CUSTOMER_SERVICE.toString());
					} else if (Objects.nonNull(disputes.getCustomerId()) && !isCurrentCustomerAccpet) {
						resDTO.setCustomerInfo(getUserInfo(disputes.getCustomerId()));
						resDTO.setUserType(RoleTypeEnum.CUSTOMER_SERVICE.toString());
					} else if (DisputeStatusEnum.COUNSELOR_ACCPET.toString().equals(disputes.getDisputeStatus())
							&& isCurrentCustomerAccpet) {
						resDTO.setCustomerInfo(getUserInfo(disputes.getCustomerId()));
						resDTO.setUserType(RoleTypeEnum.CUSTOMER_SERVICE.toString());
					} else if (DisputeStatusEnum.END.toString().equals(disputes.getDisputeStatus()) && isCurrentCustomerAccpet) {
						resDTO.setCustomerInfo(getUserInfo(disputes.getCustomerId()));
						resDTO.setUserType(RoleTypeEnum.CUSTOMER_SERVICE.toString());
					} else {
						// Moves on to the caller's next role, so another role in the list can
						// still match.
						continue;
					}
					break;
				} else if (RoleTypeEnum.CONSELOR.toString().equals(role) && dto.getUserId().equals(disputes.getCounselorId().toString())) {
					resDTO.setCustomerInfo(getUserInfo(disputes.getCustomerId()));
					resDTO.setUserType(RoleTypeEnum.CONSELOR.toString());
					break;
				}
			}
			if (Objects.nonNull(disputes.getCounselorId())) {
				resDTO.setConselorInfo(getUserInfo(disputes.getCounselorId()));
			}
			// The creator's details are always included, which requires createUser to parse as a
			// number.
			resDTO.setUserInfo(getUserInfo(Long.parseLong(disputes.getCreateUser())));
			return DubboResultBuilder.success(resDTO);
		} catch (Exception e) {
			log.error("query chatwininfo fail  : params: {} ", dto);
			return DubboResultBuilder.error("咨询聊天窗口信息初始化失败");
		}
	}

	/**
	 * Counts PANDA_API disputes created by the user, with origin and creator set on an otherwise
	 * empty entity that serves as the filter. There is no try here, so mapper failures propagate.
	 */
	@Override
	public DubboResult countUserDispute(String userId) {
		AssertUtils.assertNotNull(userId, DubboResultCodeEnums.PARAM_ERROR, "传入参数为空");
		Disputes entity = new Disputes();
		entity.setOrigin(PlatformEnums.PANDA_API.toString());
		entity.setCreateUser(userId);
		return DubboResultBuilder.success(disputesMapper.selectCount(entity));
	}

	/**
	 * Looks up one person by id; any non-success reply fails the assertion, which the calling
	 * method's catch turns into its error result.
	 */
	private UserInfo getUserInfo(Long userId) {
		SearchServicePersonReqDTO dto = new SearchServicePersonReqDTO();
		dto.setSearchUserId(userId);
		DubboResult<SearchServicePersonResDTO> dubboResult = servicePersonServiceApi.searchServicePerson(dto);
		AssertUtils.assertTrue(dubboResult.isSuccess(), DubboResultCodeEnums.SOURCE_NOT_FOUND, "查询人员信息失败");
		return ConvertUtils.toUserInfo(dubboResult.getData());
	}

	/**
	 * Expects JSON of the form {"files":[{"fileId":...,"fileName":...}]} and returns one entry per
	 * array element, in order; a blank string gives an empty list.
	 */
	private List<DisputeFileResDTO> getFileList(String fileStr) {
		List<DisputeFileResDTO> fileArrayList = Lists.newArrayList();
		if (StringUtils.isNotBlank(fileStr)) {
			JSONObject json = JSONObject.parseObject(fileStr);
			JSONArray array = json.getJSONArray("files");
			for (Object js : array) {
				DisputeFileResDTO dto = new DisputeFileResDTO(((JSONObject) js).getString("fileId"),
						((JSONObject) js).getString("fileName"));
				fileArrayList.add(dto);
			}
		}
		return fileArrayList;
	}

	/**
	 * Publishes a reminder for the user stamped with the current time. No dispute is read, and
	 * only a failure to publish reaches the catch.
	 */
	@Override
	public DubboResult<Boolean> showRedRemind(String userId) {
		try {
			PersonRedRemindRequestDTO redRemindRequestDTO = new PersonRedRemindRequestDTO();
			redRemindRequestDTO.setOperationTime(new Date());
			redRemindRequestDTO.setUserId(userId);
			dynamicRemindProducer.personRedRemind(redRemindRequestDTO);
			return DubboResultBuilder.success(true);
		} catch (Exception e) {
			log.error("showRedRemind fail  : userId: {} ", userId);
			return DubboResultBuilder.error("咨询小红点设置失败");
		}
	}

	/**
	 * Returns success without writing when the dispute is already CUSTOMER_ACCPET, before any
	 * caller check. Otherwise only the creator may set CUSTOMER_ACCPET, from any other status;
	 * other callers get HAVE_NOT_RIGHT.
	 */
	@Transactional(rollbackFor = { Exception.class })
	@Override
	public DubboResult changeStatusToRunning(DisputesChatWinReqDTO dto) {
		Disputes disputes = queryDisputeFromDB(dto.getId());
		if (DisputeStatusEnum.CUSTOMER_ACCPET.toString().equals(disputes.getDisputeStatus())) {
			return DubboResultBuilder.success();
		}
		try {
			if (dto.getUserId().equals(disputes.getCreateUser())) {
				disputes.setUpdateTime(new Date());
				disputes.setUpdateUser(dto.getUserId());
				disputes.setDisputeStatus(DisputeStatusEnum.CUSTOMER_ACCPET.toString());
				disputesMapper.updateByPrimaryKeySelective(disputes);
				return DubboResultBuilder.success();
			}
			return DubboResultBuilder.error(ErrorCode.HAVE_NOT_RIGHT.getValue(), "无权保存为进行中状态");
		} catch (Exception e) {
			log.error("cloud law  changeStatusToRunning fail  : params: {} ", dto);
			return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE.getValue(), "保存为进行中状态失败");
		}
	}

	/**
	 * Only the creator may end the dispute, whatever its status. A refusal is reported with the
	 * FAIL_DATABASE code and a permission message.
	 */
	@Transactional(rollbackFor = { Exception.class })
	@Override
	public DubboResult cloudLawEndDispute(DisputesChatWinReqDTO dto) {
		Disputes disputes = queryDisputeFromDB(dto.getId());
		try {
			if (!dto.getUserId().equals(disputes.getCreateUser())) {
				return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE.getValue(), "对不起,您没有权限结束咨询");
			}
			disputes.setUpdateUser(dto.getUserId());
			disputes.setDisputeStatus(DisputeStatusEnum.END.toString());
			disputes.setUpdateTime(new Date());
			disputesMapper.updateByPrimaryKeySelective(disputes);
			return DubboResultBuilder.success();
		} catch (Exception e) {
			log.error("end cloud law Dispute fail  : params: {} ", dto);
			return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE.getValue(), "结束咨询失败");
		}
	}

	/**
	 * Simpler view than disputesChatWinInfo: no role handling and no file list, and userInfo holds
	 * the caller's own details, not the creator's.
	 */
	@Override
	public DubboResult<DisputesChatWinResDTO> cloudLawDisputesChatWinInfo(DisputesChatWinReqDTO dto) {
		Disputes disputes = queryDisputeFromDB(dto.getId());
		try {
			DisputesChatWinResDTO resDTO = new DisputesChatWinResDTO();
			resDTO.setDisputes(ConvertUtils.toDisputesResDTO(disputes));
			resDTO.setId(dto.getId());
			resDTO.setUserInfo(getUserInfo(Long.parseLong(dto.getUserId())));
			return DubboResultBuilder.success(resDTO);
		} catch (Exception e) {
			log.error("query chatwininfo fail  : params: {} ", dto);
			return DubboResultBuilder.error(ErrorCode.QUERY_FAIL_DATABASE.getValue(), "咨询聊天窗口信息初始化失败");
		}
	}	
}
