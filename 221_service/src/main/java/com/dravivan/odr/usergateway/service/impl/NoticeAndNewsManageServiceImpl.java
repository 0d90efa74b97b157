/*
 * Gateway service for notices and news items that sends create, edit, publish, review, listing and
 * view-tracking calls to the remote NoticeAndNewsManageServiceApi, mostly passing each result's
 * success flag to AssertUtils before casting its data. Adding, publishing and reviewing first
 * choose the required role from the information type and load the current user's roles through
 * BackstageUserService, using the user id from the JWT context. Without that role they return a
 * refusal message instead of calling the API. The ids of notices a user has viewed are kept in a
 * Redis list keyed by that user id; addViewedNotice writes the list and getTopNotice sends it to
 * the API.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.NoticeAndNewsManageServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.NoticeAndNewsExamineDTO;
import com.dravivan.odr.user.api.dto.requestdto.NoticeAndNewsManageDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageUserInfoResponseDTO;
import com.dravivan.odr.usergateway.service.BackstageUserService;
import com.dravivan.odr.usergateway.service.NoticeAndNewsManageService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class NoticeAndNewsManageServiceImpl implements NoticeAndNewsManageService {

    /**
     * 日志
     */
    private static final Logger log = LoggerFactory.getLogger(NoticeAndNewsManageServiceImpl.class);
    /**
     * Remote API that all notice and news operations below delegate to.
     */
    @Resource
    private NoticeAndNewsManageServiceApi noticeAndNewsManageServiceApi;
    
    
    @Resource
    private FileStorageApi fileStorageApi;

    /**
     * Supplies the RedisTemplate used for each user's list of viewed notice ids.
     */
    @Autowired
    private RedisService redisService;

    /**
     * Used only to load the current user's roles for the permission check.
     */
    @Autowired
    private BackstageUserService backstageUserService;

    /**
     * Suffix appended to the current user id to form the Redis key of that user's viewed-notice
     * list, e.g. user id 42 gives the key "42-notice".
     */
    private String redisNoticePre = "-notice";

    /**
     * 判断当前操作用户是否存在目标角色,操作用户是从jwt中获取
     */
    private boolean currentUserContainsTargetRole(String targetRole){
        log.info("当前操作所需的角色code： " + targetRole);
        // The JWT user id must be a numeric string because it is parsed with Long.parseLong; a
        // non-numeric id ends the check with NumberFormatException.
        String currentUserId = JWTContextUtil.getCurrentUserId();
        BackstageUserSearchRequestDTO backstageUserSearchRequestDTO = new BackstageUserSearchRequestDTO();
        backstageUserSearchRequestDTO.setUserId(Long.parseLong(currentUserId));
        BackstageUserInfoResponseDTO backstageUserInfoResponseDTO = backstageUserService.searchBackstageUser(backstageUserSearchRequestDTO);
        // Roles come from the backstage user search result, and each role code is compared with
        // targetRole by exact, case-sensitive equality.
        List<UserRoleInfoDTO> userRole = backstageUserInfoResponseDTO.getUserRole();
        log.info("当前登入用户所包含的角色数量： " + userRole.size());
        // An empty role list yields false.
        if(!ObjectUtils.isEmpty(userRole)){
            for(UserRoleInfoDTO role : userRole){
                // Returns true on the first role whose code equals targetRole, so the log line
                // below runs only for codes that did not match.
                if(targetRole.equals(role.getRoleCode())){
                    return true;
                }
                log.info("当前登入用户所包含的角色code： " + role.getRoleCode());
            }
            return false;
        }
        return false;
    }

    @Override
    public String addNotice(NoticeAndNewsManageDTO noticeAndNewsManageDTO) {

        String roleCode = "";
        // Only the exact type text "公告" maps to NOTICE_OPERATOR; any other type, including null,
        // requires NEWS_OPERATOR. publishNotice and examine repeat the same mapping.
        if("公告".equals(noticeAndNewsManageDTO.getInformationType())){
            roleCode = RoleTypeEnum.NOTICE_OPERATOR.name();
        }else{
            roleCode = RoleTypeEnum.NEWS_OPERATOR.name();
        }
        //判断当前操作用户是否存在操作资讯或者公告所对应的角色
        if(!currentUserContainsTargetRole(roleCode)){
            // A missing role comes back as a message string, not as an error, in the same String
            // return slot a successful add uses for the new id.
            return "该用户无添加" + noticeAndNewsManageDTO.getInformationType() + "的权限";
        }
        // These values overwrite whatever the caller sent for creation time, status, version and
        // view count.
        noticeAndNewsManageDTO.setCreateTime(new Date());
        noticeAndNewsManageDTO.setStatus("0");
        noticeAndNewsManageDTO.setVersion(0);
        noticeAndNewsManageDTO.setViewNumber(0);
        DubboResult result = noticeAndNewsManageServiceApi.addNotice(noticeAndNewsManageDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        // The API data is cast to the new record's Long id and returned as decimal text; a null id
        // becomes the text "null".
        Long data = (Long) result.getData();
        return String.valueOf(data);
    }

    @Override
    public void updateViewNumber(Long id) {
        // Forwarded as-is, with no role check; this method returns nothing, so the caller sees no
        // API result.
        noticeAndNewsManageServiceApi.updateViewNumber(id);
    }

    @Override
    public NoticeAndNewsManageDTO getContent(Long id) {
        DubboResult result = noticeAndNewsManageServiceApi.getContent(id);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return (NoticeAndNewsManageDTO) result.getData();
    }

    @Override
    public NoticeAndNewsManageDTO getManageContent(Long id) {
        // Same flow as getContent, but it calls the API's manage-side lookup.
        DubboResult result = noticeAndNewsManageServiceApi.getManageContent(id);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return (NoticeAndNewsManageDTO) result.getData();
    }

    @Override
    public String updateNotice(NoticeAndNewsManageDTO noticeAndNewsManageDTO) {
        // Only the update time is set here; unlike addNotice, no role check is made before
        // forwarding.
        noticeAndNewsManageDTO.setUpdateTime(new Date());
        DubboResult result = noticeAndNewsManageServiceApi.updateNotice(noticeAndNewsManageDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return (String) result.getData();
    }

    @Override
    public void withdrawNotice(Long id, String informationType, Integer isShow) {
        // Forwarded without a role check; this method returns nothing, so the caller sees no API
        // result.
        noticeAndNewsManageServiceApi.withdrawNotice(id,informationType,isShow);
    }

    @Override
    public String publishNotice(NoticeAndNewsManageDTO noticeAndNewsManageDTO) {
        NoticeAndNewsExamineDTO noticeAndNewsExamineDTO = new NoticeAndNewsExamineDTO();
        // Spring BeanUtils copies the properties with matching names and types from the manage DTO
        // into a new review DTO, and that review DTO is what goes to the API.
        BeanUtils.copyProperties(noticeAndNewsManageDTO, noticeAndNewsExamineDTO);

        String roleCode = "";
        if("公告".equals(noticeAndNewsExamineDTO.getInformationType())){
            roleCode = RoleTypeEnum.NOTICE_OPERATOR.name();
        }else{
            roleCode = RoleTypeEnum.NEWS_OPERATOR.name();
        }
        //判断当前操作用户是否存在操作资讯或者公告所对应的角色
        if(!currentUserContainsTargetRole(roleCode)){
            return "该用户无发布" + noticeAndNewsExamineDTO.getInformationType() + "审核的权限";
        }

        // When the caller gives no organization, it is looked up by the current JWT user id; the
        // success flag of this lookup is not asserted, and its data is used directly.
        if(ObjectUtils.isEmpty(noticeAndNewsExamineDTO.getOrganization())){
            String currentUserId = JWTContextUtil.getCurrentUserId();
            DubboResult result = noticeAndNewsManageServiceApi.getOrganizationByUserId(Long.parseLong(currentUserId));
            String organization = (String) result.getData();
            noticeAndNewsExamineDTO.setOrganization(organization);
        }


        // Creation time, status "0" and version 0 are set after the copy, so they override any
        // values copied from the input.
        noticeAndNewsExamineDTO.setCreateTime(new Date());
        noticeAndNewsExamineDTO.setStatus("0");
        noticeAndNewsExamineDTO.setVersion(0);
        DubboResult result = noticeAndNewsManageServiceApi.publishNotice(noticeAndNewsExamineDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return (String) result.getData();
    }

    @Override
    public String deleteNotice(NoticeAndNewsManageDTO noticeAndNewsManageDTO) {
        // Deletion, like unpublishing and the review update below, is forwarded without a role
        // check and returns the API data cast to String.
        DubboResult result = noticeAndNewsManageServiceApi.deleteNotice(noticeAndNewsManageDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return (String) result.getData();
    }

    @Override
    public String unpublishedNotice(NoticeAndNewsManageDTO noticeAndNewsManageDTO) {
        DubboResult result = noticeAndNewsManageServiceApi.unpublishedNotice(noticeAndNewsManageDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return (String) result.getData();
    }

    @Override
    public String examine(NoticeAndNewsExamineDTO noticeAndNewsExamineDTO) {

        // Review uses the same type-to-role mapping as addNotice and publishNotice.
        String roleCode = "";
        if("公告".equals(noticeAndNewsExamineDTO.getInformationType())){
            roleCode = RoleTypeEnum.NOTICE_OPERATOR.name();
        }else{
            roleCode = RoleTypeEnum.NEWS_OPERATOR.name();
        }
        //判断当前操作用户是否存在操作资讯或者公告所对应的角色
        if(!currentUserContainsTargetRole(roleCode)){
            return "该用户无审核" + noticeAndNewsExamineDTO.getInformationType() + "的权限";
        }
        DubboResult result = noticeAndNewsManageServiceApi.examine(noticeAndNewsExamineDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return (String) result.getData();
    }

    @Override
    public PageInfo<NoticeAndNewsManageDTO> getNoticeManageData(String informationType, String title,
                                                                Integer isPublish, Integer isShow, Integer pageSize,
                                                                Integer pageNum, String order, String field, Date startTime, Date endTime) {
        // The API takes its arguments in a different order from this method: title before
        // informationType, pageNum before pageSize, and field before order.
        DubboResult result = noticeAndNewsManageServiceApi.getNoticeManageData(title,informationType,pageNum,pageSize,isPublish,isShow,field,order,startTime,endTime);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return (PageInfo<NoticeAndNewsManageDTO>) result.getData();
    }

    @Override
    public PageInfo<NoticeAndNewsManageDTO> getNoticeData(String informationType, String title, Integer pageSize,
                                                          Integer pageNum, String order, String field) {
        // Only title, informationType and the paging values are sent; the API's last four
        // arguments are null, so order and field are not passed on.
        DubboResult<PageInfo<NoticeAndNewsManageDTO>> result = noticeAndNewsManageServiceApi.getNoticeData(title, informationType, pageNum, pageSize, null, null, null, null);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public PageInfo<NoticeAndNewsExamineDTO> getNoticeExamineData(String informationType, Integer examineStatus,
                                                                  String title, String startTime, String endTime,
                                                                  Integer pageSize, Integer pageNum) {
       // Sends title, examineStatus and startTime along with the paging values; two API arguments
       // are null, and informationType and endTime are not passed on.
       DubboResult result = noticeAndNewsManageServiceApi.getNoticeExamineData(title,examineStatus,null,
               null,startTime,pageNum,pageSize);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return (PageInfo<NoticeAndNewsExamineDTO>) result.getData();
    }

    @Override
    public PageInfo<NoticeAndNewsManageDTO> getTopNotice(Integer pageSize, Integer pageNum) {

        //从缓存中获取当前登陆用户已看过的公告集合
        String userNoticeId = JWTContextUtil.getCurrentUserId()+redisNoticePre;
        log.info("redis中存放已经看过的公告的key："+userNoticeId);
        RedisTemplate redisTemplate = redisService.getRedisTemplate();
        // range(key, 0, -1) reads the whole Redis list, so every id recorded as viewed by this
        // user goes to the API.
        List<String> existIds = redisTemplate.opsForList().range(userNoticeId, 0, -1);
        log.info("redis中存放的已经看过的公告id："+existIds.toString());
        //将查询结果转换为list<long>后传递给api工程
        List<Long> existIdList = new ArrayList<>();
        // Each stored value is parsed with Long.parseLong, so addViewedNotice must only store
        // numeric id strings; an empty list sends an empty id list.
        if(!ObjectUtils.isEmpty(existIds)){
            for(String id : existIds){
                existIdList.add(Long.parseLong(id));
            }
        }
        // pageNum comes before pageSize in this API call.
        DubboResult result = noticeAndNewsManageServiceApi.getTopNotice(existIdList,pageNum,pageSize);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return (PageInfo<NoticeAndNewsManageDTO>) result.getData();
    }

    @Override
    public void addViewedNotice(String noticeIds) {
        //向缓存中添加新查看过的公告

        if(!ObjectUtils.isEmpty(noticeIds)){
            //从JWT上下文中获取当前登陆账户id作为key
            String userNoticeId = JWTContextUtil.getCurrentUserId()+redisNoticePre;
            log.info("redis中存放已经看过的公告的key："+userNoticeId);
            // The new ids are collected first, so they come before the existing ones in the
            // rewritten list.
            List<String> allNoticeIds = new ArrayList<>();
            // The input is a comma-separated id list, and tokens are stored as given without
            // trimming, e.g. "7, 3" stores " 3", which getTopNotice could not parse.
            List<String> noticeIdList = Arrays.asList(noticeIds.split(","));
            allNoticeIds.addAll(noticeIdList);
            RedisTemplate redisTemplate = redisService.getRedisTemplate();
            List<String> existIds = redisTemplate.opsForList().range(userNoticeId, 0, -1);
            // The list is read, deleted and pushed back whole, and duplicates are kept: an
            // existing [3, 5] plus the input "7,3" becomes [7, 3, 3, 5].
            redisTemplate.delete(userNoticeId);
            if(!ObjectUtils.isEmpty(existIds)){
                allNoticeIds.addAll(existIds);
            }
            // rightPushAll appends the ids in collection order, new ids first and then the earlier
            // ones.
            redisTemplate.opsForList().rightPushAll(userNoticeId,allNoticeIds);
            log.info("往redis中存放已经看过的公告id："+allNoticeIds.toString());
        }
    }

    @Override
    public String updateNoticeAndNewsExamine(NoticeAndNewsExamineDTO noticeAndNewsExamineDTO) {
        // Only the update time is set before the review record is sent on.
        noticeAndNewsExamineDTO.setUpdateTime(new Date());
        DubboResult result = noticeAndNewsManageServiceApi.updateNoticeAndNewsExamine(noticeAndNewsExamineDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return (String) result.getData();
    }

}
