/*
 * Manages news articles stored through NewsInformationMapper: creation, editing, publish-state
 * changes, soft deletion, an admin paged list and a public detail view. Writes go to the database
 * first and then hand the article id to the attachment service. Every read builds its response
 * through one shared converter, which also loads attachments. Publishing runs the required-field
 * check and stamps a publish date only when none exists, so republishing keeps the first date.
 * Browse counts live in a Redis hash keyed by article id: the public detail view increments the
 * count, and the list view only reads it.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.NewsInformationAttachmentServiceApi;
import com.dravivan.odr.user.api.NewsInformationServiceApi;
import com.dravivan.odr.user.api.common.enums.PublishStatusEnums;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.AddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.ListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.SearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.UpdatePublishStatusReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.UpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.UpdateStatusReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.NewsInformationResDTO;
import com.dravivan.odr.user.common.enums.RedisKeyEnums;
import com.dravivan.odr.user.dao.mapper.NewsInformationMapper;
import com.dravivan.odr.user.domain.NewsInformation;
import com.github.pagehelper.PageHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class NewsInformationServiceApiImpl implements NewsInformationServiceApi {

    private static final Logger log = LoggerFactory.getLogger(NewsInformationServiceApiImpl.class);

    @Resource
    private NewsInformationMapper newsInformationMapper;

    @Resource
    private RedisService redisService;

    /**
     * Attachments are saved, updated and read by article id; the update and read calls also pass
     * the news type code.
     */
    @Resource
    private NewsInformationAttachmentServiceApi newsInformationAttachmentServiceApi;

    /**
     * 新增提交
     */
    @Override
    public DubboResult addData(@Valid AddReqDTO addReqDTO) {
        // Revoke is refused for a new article with PARAM_ERROR before anything is built; any other
        // status passes this check.
        AssertUtils.assertFalse(PublishStatusEnums.REVOKE.equals(addReqDTO.getPublishStatus()), DubboResultCodeEnums.PARAM_ERROR, "新增新闻，状态不能为撤销状态");

        NewsInformation obj = new NewsInformation();
        setNewsInformationValueByAddReqDTO(obj, addReqDTO);
        // Publishing on creation requires title, image and content and stamps the publish date
        // now; an unpublished draft keeps a null publish date.
        if (PublishStatusEnums.PUBLISHED.equals(addReqDTO.getPublishStatus())) {
            checkNewsInformationMustFill(addReqDTO.getTitle(), addReqDTO.getImgUrl(), addReqDTO.getShortContent(), addReqDTO.getContent());
            obj.setPublishDate(new Date());
        }

        // One instant is used for both create and update time, so a fresh row shows them equal.
        Date curr = new Date();
        obj.setCreateTime(curr);
        obj.setUpdateTime(curr);
        this.newsInformationMapper.insert(obj);

        // Attachments are saved after the insert and keyed by obj.getId().
        this.newsInformationAttachmentServiceApi.saveAtachment(addReqDTO.getAttachmentList(), obj.getId());
        return DubboResultBuilder.success();
    }

    /**
     * 更新修改
     */
    @Override
    public DubboResult updateData(@Valid UpdateReqDTO updateReqDTO) {
        NewsInformation obj = selectById(updateReqDTO.getId());
        // Edits are blocked while the stored article is published, so it must first be moved to
        // another state through updatePublishStatus.
        AssertUtils.assertFalse(PublishStatusEnums.PUBLISHED.toString().equalsIgnoreCase(obj.getPublishStatus()), DubboResultCodeEnums.PARAM_ERROR, "发布状态下,无法修改");

        // Copies every editable field, overwriting stored values even with nulls from the request.
        setNewsInformationValueByUpdateReqDTO(obj, updateReqDTO);
        // Any requested status other than published, including revoke, is stored as unpublished. A
        // publish date set earlier is kept, so republishing does not move the article in date
        // order.
        if (PublishStatusEnums.PUBLISHED.equals(updateReqDTO.getPublishStatus())) {
            checkNewsInformationMustFill(updateReqDTO.getTitle(), updateReqDTO.getImgUrl(), updateReqDTO.getShortContent(), updateReqDTO.getContent());
            obj.setPublishStatus(PublishStatusEnums.PUBLISHED.toString());
            if (obj.getPublishDate() == null) {
                obj.setPublishDate(new Date());
            }
        } else {
            obj.setPublishStatus(PublishStatusEnums.UNPUBLISHED.toString());
        }

        obj.setUpdateTime(new Date());
        // updateByPrimaryKey writes all columns, so fields not set here keep whatever selectById
        // loaded.
        this.newsInformationMapper.updateByPrimaryKey(obj);
        this.newsInformationAttachmentServiceApi.updateAtachment(updateReqDTO.getAttachmentList(), obj.getId(), obj.getNewsTypeCode());
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult<NewsInformationResDTO> searchData(@Valid SearchReqDTO searchReqDTO) {
        // Returns the article whatever its status or publish state, with attachments but without a
        // browse count.
        NewsInformation obj = selectById(searchReqDTO.getId());
        NewsInformationResDTO res = new NewsInformationResDTO();
        setNewsInformationResDtoValueByNewsInformation(res, obj);
        return DubboResultBuilder.success(res);
    }

    /**
     * 前台页面获取新闻详情
     */
    @Override
    public DubboResult<NewsInformationResDTO> frontSearchData(@Valid SearchReqDTO searchReqDTO) {
        // Fails with PARAM_ERROR when no row has this id; the row's status and publish state are
        // not checked.
        NewsInformation currNewsInformation = this.newsInformationMapper.selectByPrimaryKey(searchReqDTO.getId());
        AssertUtils.assertTrue(currNewsInformation != null, DubboResultCodeEnums.PARAM_ERROR, "该新闻id查无数据");
        NewsInformationResDTO res = new NewsInformationResDTO();
        setNewsInformationResDtoValueByNewsInformation(res, currNewsInformation);

        // PageHelper applies only to the next query, so it is set again before each neighbour
        // lookup to limit that lookup to one row.
        PageHelper.startPage(1, 1);
        Example frontExample = new Example(NewsInformation.class, false);
        Example.Criteria frontCriteria = frontExample.createCriteria();
        // The front page is the nearest newer article: its publish date is strictly greater, the
        // ascending order puts the closest first, and id desc breaks ties. With published dates
        // 1st, 3rd and 5th, viewing the 3rd gives the 5th here and the 1st as the next page.
        frontCriteria.andGreaterThan("publishDate", currNewsInformation.getPublishDate()).
                andEqualTo("publishStatus", PublishStatusEnums.PUBLISHED);
        // When a type code is given, neighbours stay within that type; otherwise they range over
        // all types.
        if (StringUtils.isNotBlank(searchReqDTO.getNewsTypeCode())) {
            frontCriteria.andEqualTo("newsTypeCode", searchReqDTO.getNewsTypeCode());
        }
        frontCriteria.andEqualTo("status", StatusEnum.USED.getCode());
        frontExample.and(frontCriteria);
        frontExample.setOrderByClause("publish_date asc,id desc");
        NewsInformation frontNewsInformation = this.newsInformationMapper.selectOneByExample(frontExample);
        if (frontNewsInformation != null) {
            NewsInformationResDTO resFront = new NewsInformationResDTO();
            setNewsInformationResDtoValueByNewsInformation(resFront, frontNewsInformation);
            res.setFrontPage(resFront);
        }

        // The next page mirrors the front page: it takes strictly older articles in descending
        // order, so the closest older one is picked.
        PageHelper.startPage(1, 1);
        Example nextExample = new Example(NewsInformation.class, false);
        Example.Criteria nextCriteria = nextExample.createCriteria();
        nextCriteria.andLessThan("publishDate", currNewsInformation.getPublishDate()).
                andEqualTo("publishStatus", PublishStatusEnums.PUBLISHED);
        if (StringUtils.isNotBlank(searchReqDTO.getNewsTypeCode())) {
            nextCriteria.andEqualTo("newsTypeCode", searchReqDTO.getNewsTypeCode());
        }
        nextCriteria.andEqualTo("status", StatusEnum.USED.getCode());
        nextExample.and(nextCriteria);
        nextExample.setOrderByClause("publish_date desc,id desc");
        NewsInformation nextNewsInformation = this.newsInformationMapper.selectOneByExample(nextExample);
        if (nextNewsInformation != null) {
            NewsInformationResDTO resNext = new NewsInformationResDTO();
            setNewsInformationResDtoValueByNewsInformation(resNext, nextNewsInformation);
            res.setNextPage(resNext);
        }

        // 浏览数获取并更新
        Integer browseNumber = (Integer) redisService.hGet(RedisKeyEnums.NEWS_INFORMATION_BROWSE_NUMBER, res.getId() + "");
        if (browseNumber == null) {
            browseNumber = 1;
        } else {
            browseNumber++;
        }
        redisService.hSet(RedisKeyEnums.NEWS_INFORMATION_BROWSE_NUMBER, res.getId() + "", browseNumber);
        res.setBrowseNumber(browseNumber);

        return DubboResultBuilder.success(res);
    }

    /**
     * 更改发布状态
     */
    @Override
    public DubboResult updatePublishStatus(@Valid UpdatePublishStatusReqDTO updateReqDTO) {
        NewsInformation obj = selectById(updateReqDTO.getId());
        // Both checks fail with INTERNAL_ERROR: one for a blank stored status, the other for a
        // request that repeats the current status.
        AssertUtils.assertTrue(StringUtils.isNotBlank(obj.getPublishStatus()), DubboResultCodeEnums.INTERNAL_ERROR, "新闻的状态不能为空");
        AssertUtils.assertFalse(obj.getPublishStatus().equals(updateReqDTO.getPublishStatus().toString()), DubboResultCodeEnums.INTERNAL_ERROR, "新闻状态一样无需修改");

        obj.setPublishStatus(updateReqDTO.getPublishStatus().toString());
        // Moving to published re-checks the required fields on the stored values and keeps any
        // existing publish date. Moving to any other state leaves the publish date untouched.
        if (PublishStatusEnums.PUBLISHED.equals(updateReqDTO.getPublishStatus())) {
            checkNewsInformationMustFill(obj.getTitle(), obj.getImgUrl(), obj.getShortContent(), obj.getContent());
            if (obj.getPublishDate() == null) {
                obj.setPublishDate(new Date());
            }
        }
        obj.setUpdateTime(new Date());
        this.newsInformationMapper.updateByPrimaryKey(obj);
        return DubboResultBuilder.success();
    }

    /**
     * 新闻模块分页列表
     */
    @Override
    public DubboResult<PageInfo<NewsInformationResDTO>> listData(@Valid ListReqDTO listReqDTO) {
        // The title is matched as a substring. The type code goes through LIKE with no added
        // wildcards, so it matches exactly unless the caller sends % or _.
        Example example = new Example(NewsInformation.class, false);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtils.isNotBlank(listReqDTO.getTitle())) {
            criteria.andLike("title", "%" + listReqDTO.getTitle() + "%");
        }
        if (listReqDTO.getPublishStatus() != null) {
            criteria.andEqualTo("publishStatus", listReqDTO.getPublishStatus().toString());
        }
        if (StringUtils.isNotBlank(listReqDTO.getNewsTypeCode())) {
            criteria.andLike("newsTypeCode", listReqDTO.getNewsTypeCode());
        }
        // Only rows with the USED status are listed, which hides rows removed by updateStatus.
        criteria.andEqualTo("status", StatusEnum.USED.getCode());
        example.and(criteria);

        // The front flag sorts public listings by publish date; otherwise the most recently edited
        // articles come first.
        if (listReqDTO.getFrontOrderFlag()) {
            example.setOrderByClause("publish_date desc,id desc");
        } else {
            example.setOrderByClause("update_time desc,id desc");
        }

        // startPage must come right before selectByExample so that paging applies to it and not to
        // the count query below.
        PageHelper.startPage(listReqDTO.getPageIndex(), listReqDTO.getPageSize());
        List<NewsInformation> list = this.newsInformationMapper.selectByExample(example);
        List<NewsInformationResDTO> resList = new ArrayList<>();
        for (NewsInformation newsInformation : list) {
            NewsInformationResDTO resTemplate = new NewsInformationResDTO();
            setNewsInformationResDtoValueByNewsInformation(resTemplate, newsInformation);
            // The browse count is only read here; an article that was never viewed gets null.
            Integer browseNumber = (Integer) redisService.hGet(RedisKeyEnums.NEWS_INFORMATION_BROWSE_NUMBER, resTemplate.getId() + "");
            resTemplate.setBrowseNumber(browseNumber);
            resList.add(resTemplate);
        }

        // The total comes from a separate count with the same criteria, since the result list
        // holds only one page.
        int listTotal = this.newsInformationMapper.selectCountByExample(example);
        PageInfo<NewsInformationResDTO> pageInfo = new PageInfo<>(resList, listTotal, listReqDTO.getPageIndex());
        return DubboResultBuilder.success(pageInfo);
    }

    /**
     * 通过标题获取
     */
    private Long selectByTitle(String title) {
        // Returns the id of the row whose title equals the given text, or null when no row
        // matches; a blank title fails with PARAM_ERROR.
        AssertUtils.assertTrue(StringUtils.isNotBlank(title), DubboResultCodeEnums.PARAM_ERROR, "标题不能为空");

        Example example = new Example(NewsInformation.class, false);
        example.createCriteria().andEqualTo("title", title);
        NewsInformation obj = this.newsInformationMapper.selectOneByExample(example);
        if (obj == null) {
            return null;
        }
        return obj.getId();
    }

    /**
     * 通过id获取
     */
    private NewsInformation selectById(Long id) {
        // Shared lookup for admin operations: a null id or a missing row ends the call with
        // PARAM_ERROR instead of returning null.
        AssertUtils.assertTrue(id != null, DubboResultCodeEnums.PARAM_ERROR, "id不能为空");

        NewsInformation obj = this.newsInformationMapper.selectByPrimaryKey(id);
        AssertUtils.assertTrue(obj != null, DubboResultCodeEnums.PARAM_ERROR, "id不存在");
        return obj;
    }

    /**
     * Copies request fields onto the entity. The publish status is stored as the enum's toString
     * text, which the response converter later turns back with valueOf.
     */
    private void setNewsInformationValueByAddReqDTO(NewsInformation obj, AddReqDTO param) {
        obj.setTitle(param.getTitle());
        obj.setAuthor(param.getAuthor());
        obj.setSourceChannel(param.getSourceChannel());
        obj.setImgUrl(param.getImgUrl());
        obj.setShortContent(param.getShortContent());
        obj.setContent(param.getContent());
        obj.setPublishStatus(param.getPublishStatus().toString());
        obj.setNewsTypeCode(param.getNewsTypeCode());
        obj.setNewsTypeName(param.getNewsTypeName());
        obj.setRemark(param.getRemark());
    }

    /**
     * Same field copy as for creation, applied over a loaded row before it is updated.
     */
    private void setNewsInformationValueByUpdateReqDTO(NewsInformation obj, UpdateReqDTO param) {
        obj.setTitle(param.getTitle());
        obj.setAuthor(param.getAuthor());
        obj.setSourceChannel(param.getSourceChannel());
        obj.setImgUrl(param.getImgUrl());
        obj.setShortContent(param.getShortContent());
        obj.setContent(param.getContent());
        obj.setPublishStatus(param.getPublishStatus().toString());
        obj.setNewsTypeCode(param.getNewsTypeCode());
        obj.setNewsTypeName(param.getNewsTypeName());
        obj.setRemark(param.getRemark());
    }

    /**
     * The publish date becomes yyyy-MM-dd HH:mm:ss text or stays null. The stored status text is
     * turned back into the enum with valueOf, which throws for text that is not a constant name.
     * Each call also fetches the article's attachments, so a list page makes one attachment call
     * per row.
     */
    private void setNewsInformationResDtoValueByNewsInformation(NewsInformationResDTO obj, NewsInformation param) {
        obj.setId(param.getId());
        obj.setTitle(param.getTitle());
        obj.setAuthor(param.getAuthor());
        obj.setSourceChannel(param.getSourceChannel());
        obj.setImgUrl(param.getImgUrl());
        obj.setShortContent(param.getShortContent());
        obj.setContent(param.getContent());
        if (param.getPublishDate() != null) {
            obj.setPublishDate(Java8DateUtil.formatter(param.getPublishDate(), "yyyy-MM-dd HH:mm:ss"));
        }
        obj.setPublishStatus(PublishStatusEnums.valueOf(param.getPublishStatus()));
        obj.setNewsTypeCode(param.getNewsTypeCode());
        obj.setNewsTypeName(param.getNewsTypeName());
        obj.setRemark(param.getRemark());
        obj.setAttachmentList(this.newsInformationAttachmentServiceApi.getList(param.getId(), param.getNewsTypeCode()));
    }

    /**
     * Publishing requires non-blank title, image URL and content, checked in that order, each with
     * its own PARAM_ERROR message; the short summary is passed in but not checked.
     */
    private void checkNewsInformationMustFill(String title, String imgUrl, String shortContent, String content) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(title), DubboResultCodeEnums.PARAM_ERROR, "标题为空，无法发布");
        AssertUtils.assertTrue(StringUtils.isNotBlank(imgUrl), DubboResultCodeEnums.PARAM_ERROR, "缩略图为空，无法发布");
        AssertUtils.assertTrue(StringUtils.isNotBlank(content), DubboResultCodeEnums.PARAM_ERROR, "内容为空，无法发布");
    }

    /**
     * Soft delete: the row stays, but its status becomes DELETE, which drops it from listData and
     * from neighbour lookups; fetching it by id still works.
     */
    @Override
    public DubboResult updateStatus(@Valid UpdateStatusReqDTO updateStatusReqDTO) {
        NewsInformation obj = selectById(updateStatusReqDTO.getId());
        obj.setStatus(StatusEnum.DELETE.getCode());
        this.newsInformationMapper.updateByPrimaryKey(obj);
        return DubboResultBuilder.success();
    }
}
