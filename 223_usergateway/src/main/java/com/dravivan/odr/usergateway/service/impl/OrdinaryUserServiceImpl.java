/*
 * Gateway service that turns incoming user and mediation requests into request DTOs for the remote
 * user and mediation APIs, then turns their replies back into gateway response objects. Each
 * remote reply is checked with AssertUtils against an error code and message before its data is
 * read. The listOrdinaryUserNew path makes two remote calls: it loads a page of users, then hands
 * that page to getOrdinaryUserDisputeStatistics, which asks the mediation API for case counts for
 * those user ids. It then folds totals and per-user counts into one response object. The only
 * shared state is the injected API and message beans.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.dto.requestdto.ListPetitionAgentMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PetitionAgentCountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ListPetitionAgentMediationResDTO;
import com.dravivan.odr.referee.dto.responsedto.PetitionAgentCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.PetitionAgentDetailCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.PetitionCaseCountResDTO;
import com.dravivan.odr.user.api.OrdinaryUserServiceApi;
import com.dravivan.odr.user.api.common.enums.BusinesPersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.OrdinaryUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrdinaryUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrdinaryUserSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrdinaryUserInfoResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ListPetitionAgentMediationReqequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrdinaryUserAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrdinaryUserListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrdinaryUserSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrdinaryUserUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OrdinaryUserInfoResponseDTO;
import com.dravivan.odr.usergateway.service.OrdinaryUserService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrdinaryUserServiceImpl implements OrdinaryUserService {

    /**
     * Remote user API behind insert, search and both list variants.
     */
    @Resource
    private OrdinaryUserServiceApi ordinaryUserServiceApi;

    /**
     * Remote mediation API used for the petition agent mediation page and for the case counts in
     * the statistics helper.
     */
    @Resource
    MediationInfoApi mediationInfoApi;

    /**
     * Supplies the failure text for the no-data and query-error assertions.
     */
    @Resource
    private UserGatewayMessages userGatewayMessages;

    @Override
    public void insertOrdinaryUser(OrdinaryUserAddRequestDTO ordinaryUserAddRequestDTO) {
        // Only the five fields copied by setValueOrdinaryUserAddReqDTO reach the remote insert.
        // Any other field on the gateway request is dropped.
        OrdinaryUserAddReqDTO param = new OrdinaryUserAddReqDTO();
        setValueOrdinaryUserAddReqDTO(param,ordinaryUserAddRequestDTO);

        DubboResult result = ordinaryUserServiceApi.insertOrdinaryUser(param);
        // On failure the remote message is passed through as-is under ILLEGAL_PARAMETER. The
        // method returns nothing on success.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,result.getMessage());
    }

    @Override
    public void updateOrdinaryUser(OrdinaryUserUpdateRequestDTO ordinaryUserUpdateRequestDTO) {
    }

    @Override
    public OrdinaryUserInfoResponseDTO searchOrdinaryUser(OrdinaryUserSearchRequestDTO ordinaryUserSearchRequestDTO) {
        // Only the user id is forwarded. Unlike searchOrdinaryUserNew, no role type is set here.
        OrdinaryUserSearchReqDTO backstageUserSearchReqDTO = new OrdinaryUserSearchReqDTO();
        backstageUserSearchReqDTO.setUserId(ordinaryUserSearchRequestDTO.getUserId());
        DubboResult<OrdinaryUserInfoResDTO> result = ordinaryUserServiceApi.searchOrdinaryUser(backstageUserSearchReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,result.getMessage());
        // The second check means a missing user fails with the no-data message instead of reaching
        // the response constructor with null.
        AssertUtils.assertNotNull(result.getData(),ErrorCode.ILLEGAL_PARAMETER,userGatewayMessages.getNoData());
        OrdinaryUserInfoResDTO resultObj = result.getData();
        return new OrdinaryUserInfoResponseDTO(resultObj);
    }

    @Override
    public PageInfo<OrdinaryUserInfoResponseDTO> listOrdinaryUser(OrdinaryUserListRequestDTO ordinaryUserListRequestDTO) {
        // Paging and the three text filters come from the caller. Person type, business people
        // type and role type are fixed below, so this list only covers common persons tagged as
        // petition letter agents.
        OrdinaryUserListReqDTO ordinaryUserListReqDTO = new OrdinaryUserListReqDTO();
        ordinaryUserListReqDTO.setPageIndex(ordinaryUserListRequestDTO.getPageIndex());
        ordinaryUserListReqDTO.setPageSize(ordinaryUserListRequestDTO.getPageSize());
        ordinaryUserListReqDTO.setUserName(ordinaryUserListRequestDTO.getUserName());
        ordinaryUserListReqDTO.setMobilePhone(ordinaryUserListRequestDTO.getMobilePhone());
        ordinaryUserListReqDTO.setIdCard(ordinaryUserListRequestDTO.getIdCard());
        ordinaryUserListReqDTO.setPersonType(PersonTypeEnum.COMMON.toString());
        ordinaryUserListReqDTO.setBusinessPeopleType(BusinesPersonTypeEnum.PETITION_LETTER_AGENT.toString());
        ordinaryUserListReqDTO.setRoleType(BusinesPersonTypeEnum.PETITION_LETTER_AGENT.toString());
        DubboResult<PageInfo<OrdinaryUserInfoResDTO>> result = ordinaryUserServiceApi.listOrdinaryUser(ordinaryUserListReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,result.getMessage());
        PageInfo<OrdinaryUserInfoResDTO> resultPageInfo = result.getData();
        List<OrdinaryUserInfoResDTO> resultList = resultPageInfo.getList();
        // An empty page counts as a failure here. For example, if the remote call succeeds with
        // totalRows 0 and an empty list, this assertion raises the no-data error instead of
        // returning an empty page.
        AssertUtils.assertFalse(resultList == null || resultList.size() == 0,ErrorCode.ILLEGAL_PARAMETER,userGatewayMessages.getNoData());
        List<OrdinaryUserInfoResponseDTO> list = new ArrayList<>();
        for(OrdinaryUserInfoResDTO back:resultList) {
            OrdinaryUserInfoResponseDTO obj = new OrdinaryUserInfoResponseDTO(back);
            list.add(obj);
        }
        // The page is rebuilt from the converted list plus the remote total rows and page index.
        // Page size is not passed back into this PageInfo.
        return new PageInfo<>(list,resultPageInfo.getTotalRows(),resultPageInfo.getPageIndex());
    }

    /**
     * @Description: set value for parameter
     * @param param
     * @param ordinaryUserAddRequestDTO
     * @Return: void
     */
    private void setValueOrdinaryUserAddReqDTO(OrdinaryUserAddReqDTO param,OrdinaryUserAddRequestDTO ordinaryUserAddRequestDTO) {
        // Copies name, mobile phone, id card, sex and work organization one to one.
        param.setUserName(ordinaryUserAddRequestDTO.getUserName());
        param.setMobilePhone(ordinaryUserAddRequestDTO.getMobilePhone());
        param.setIdCard(ordinaryUserAddRequestDTO.getIdCard());
        param.setSex(ordinaryUserAddRequestDTO.getSex());
        param.setWorkOrganization(ordinaryUserAddRequestDTO.getWorkOrganization());
    }

    @Override
    public PageInfo<ListPetitionAgentMediationResDTO> listPetitionAgentMediation(ListPetitionAgentMediationReqequestDTO listPetitionAgentMediationReqequestDTO) {
        ListPetitionAgentMediationReqDTO listPetitionAgentMediationReqDTO = new ListPetitionAgentMediationReqDTO();
        listPetitionAgentMediationReqDTO.setUserId(listPetitionAgentMediationReqequestDTO.getUserId());
        listPetitionAgentMediationReqDTO.setPageIndex(listPetitionAgentMediationReqequestDTO.getPageIndex());
        listPetitionAgentMediationReqDTO.setPageSize(listPetitionAgentMediationReqequestDTO.getPageSize());
        // User id and paging are the only filters sent to the mediation API.
        DubboResult<PageInfo<ListPetitionAgentMediationResDTO>> result = mediationInfoApi.listPetitionAgentMediation(listPetitionAgentMediationReqDTO);
        // This failure uses the UNEXCEPTED code and the generic query-error text, not the remote
        // message as the user methods do. On success the remote page is returned unchanged.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,userGatewayMessages.getQueryError());
        return result.getData();
    }

    @Override
    public OrdinaryUserInfoResponseDTO searchOrdinaryUserNew(OrdinaryUserSearchRequestDTO ordinaryUserSearchRequestDTO) {
        OrdinaryUserSearchReqDTO backstageUserSearchReqDTO = new OrdinaryUserSearchReqDTO();
        backstageUserSearchReqDTO.setUserId(ordinaryUserSearchRequestDTO.getUserId());
        // Same flow as searchOrdinaryUser, except that the role type is fixed to petition letter
        // agent and the call goes to searchOrdinaryUserNew.
        backstageUserSearchReqDTO.setRoleType(BusinesPersonTypeEnum.PETITION_LETTER_AGENT.toString());
        DubboResult<OrdinaryUserInfoResDTO> result = ordinaryUserServiceApi.searchOrdinaryUserNew(backstageUserSearchReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,result.getMessage());
        AssertUtils.assertNotNull(result.getData(),ErrorCode.ILLEGAL_PARAMETER,userGatewayMessages.getNoData());
        OrdinaryUserInfoResDTO resultObj = result.getData();
        return new OrdinaryUserInfoResponseDTO(resultObj);
    }

    /**
     * Differs from listOrdinaryUser in three ways: no role type is set, an empty page is not
     * rejected, and the returned page's list always holds exactly one aggregate object. For
     * example, a remote page of 10 users gives a list of size 1 whose inner list carries those 10
     * users with their counts, while totalRows and page index still describe the user page.
     */
    @Override
    public PageInfo<OrdinaryUserInfoResponseDTO> listOrdinaryUserNew(OrdinaryUserListRequestDTO ordinaryUserListRequestDTO) {
        OrdinaryUserListReqDTO ordinaryUserListReqDTO = new OrdinaryUserListReqDTO();
        ordinaryUserListReqDTO.setPageIndex(ordinaryUserListRequestDTO.getPageIndex());
        ordinaryUserListReqDTO.setPageSize(ordinaryUserListRequestDTO.getPageSize());
        ordinaryUserListReqDTO.setUserName(ordinaryUserListRequestDTO.getUserName());
        ordinaryUserListReqDTO.setMobilePhone(ordinaryUserListRequestDTO.getMobilePhone());
        ordinaryUserListReqDTO.setIdCard(ordinaryUserListRequestDTO.getIdCard());
        ordinaryUserListReqDTO.setPersonType(PersonTypeEnum.COMMON.toString());
        ordinaryUserListReqDTO.setBusinessPeopleType(BusinesPersonTypeEnum.PETITION_LETTER_AGENT.toString());
        DubboResult<PageInfo<OrdinaryUserInfoResDTO>> result = ordinaryUserServiceApi.listOrdinaryUserNew(ordinaryUserListReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,result.getMessage());
        PageInfo<OrdinaryUserInfoResDTO> resultPageInfo = result.getData();
        List<OrdinaryUserInfoResDTO> resultList = resultPageInfo.getList();
        
        // A container for totals and the per-user list, not a single user; the helper below fills
        // it in.
        OrdinaryUserInfoResponseDTO ordinaryUserInfoResponseDTO = new OrdinaryUserInfoResponseDTO();
        getOrdinaryUserDisputeStatistics(ordinaryUserListRequestDTO,resultList,ordinaryUserInfoResponseDTO);
        List<OrdinaryUserInfoResponseDTO> list = new ArrayList<>();
        list.add(ordinaryUserInfoResponseDTO);
        return new PageInfo<>(list,resultPageInfo.getTotalRows(),resultPageInfo.getPageIndex());
    }

    private void getOrdinaryUserDisputeStatistics(OrdinaryUserListRequestDTO request,List<OrdinaryUserInfoResDTO> requestList,OrdinaryUserInfoResponseDTO response){
    	// With no users, the total stays null and setList is never called, so no mediation call is
    	// made for an empty page.
    	if (requestList == null || requestList.size() == 0) {
            response.setDisputeStatisticsTotal(null);
            return;
        }
    	List<OrdinaryUserInfoResponseDTO> detailList = new ArrayList<>();
    	// The count request reuses the caller's name, dispute type and date range. Dispute type
    	// and dates are not sent to the user list call, so they only narrow the counts.
    	PetitionAgentCountReqDTO reqDTO = new PetitionAgentCountReqDTO();
        reqDTO.setUserName(request.getUserName());
        reqDTO.setDisputeTypeCode(request.getDisputeType());
        reqDTO.setStartDate(request.getStartDt());
        reqDTO.setEndDate(request.getEndDt());
        List<Long> userIdList = new ArrayList<>();
        // Builds the detail list in the same order as the remote user page and collects each user
        // id for one batched count call.
        for (OrdinaryUserInfoResDTO ordinaryUserInfoResDTO : requestList) {
        	OrdinaryUserInfoResponseDTO detail = new OrdinaryUserInfoResponseDTO(ordinaryUserInfoResDTO);
        	userIdList.add(ordinaryUserInfoResDTO.getUserId());
        	detailList.add(detail);
		}
        reqDTO.setUserIdList(userIdList);
        DubboResult<PetitionAgentCountResDTO> result = mediationInfoApi.petitionAgentCaseCount(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,result.getMessage());
        // Relies on a successful reply carrying non-null data. The overall case count becomes the
        // response total.
        PetitionCaseCountResDTO caseCount = result.getData().getCaseCount();
        List<PetitionAgentDetailCountResDTO> detailCountList= result.getData().getDetailCountList();
        response.setDisputeStatisticsTotal(caseCount);
        // attach each user's detail count, matched by user id
        for(OrdinaryUserInfoResponseDTO ordinaryUserInfoResponseDTO:detailList) {
        	Boolean bol = false;
        	for(PetitionAgentDetailCountResDTO petitionAgentDetailCountResDTO:detailCountList) {
        		// Compares primitive long values, because == on two Long objects would test
        		// identity rather than value.
        		if(ordinaryUserInfoResponseDTO.getUserId().longValue()==petitionAgentDetailCountResDTO.getUserId().longValue()) {
        			ordinaryUserInfoResponseDTO.setDisputeStatisticsDetailTotal(petitionAgentDetailCountResDTO);
        			bol = true;
        			break;
        		}
        	}
        	if(!bol) {
        		ordinaryUserInfoResponseDTO.setDisputeStatisticsDetailTotal(null);
        	}
        }
        
        // The response's list keeps the remote page order, whether or not a user matched a count.
        response.setList(detailList);
    }
}
