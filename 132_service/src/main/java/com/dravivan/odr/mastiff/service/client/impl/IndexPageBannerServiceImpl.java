/*
 * Forwards index-page banner requests to a remote banner API and stamps each write with the
 * current user's name, read from the request JWT. Both save paths reuse the same remote save call.
 * They differ only in the status and publish time they set on the incoming DTO before sending it.
 * Reads unwrap the payload of the remote result and return it as-is.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.IndexPageBannerService;
import com.dravivan.odr.referee.api.banner.IndexPageBannerApi;
import com.dravivan.odr.referee.dto.requestdto.banner.IndexPageBannerPageReqDTO;
import com.dravivan.odr.referee.dto.requestdto.banner.IndexPageBannerReqDTO;
import com.dravivan.odr.referee.dto.responsedto.KeyValueResDTO;
import com.dravivan.odr.referee.dto.responsedto.banner.IndexPageBannerResDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class IndexPageBannerServiceImpl implements IndexPageBannerService {

	/**
	 * Remote API that performs every banner operation; this class only prepares the arguments.
	 */
	@Resource
	private IndexPageBannerApi indexPageBannerApi;
	/**
	 * Source of the current user name, taken from the JWT of the request being served.
	 */
	@Resource
	private UserDubboService userDubboService;

	/**
	 * 首页banner图草稿保存
	 * @param indexPageBannerReqDTO
	 */
	@Override
	public void saveIndexPageBanner(IndexPageBannerReqDTO indexPageBannerReqDTO){
		//保存的Banner为草稿状态
		indexPageBannerReqDTO.setBannerStatus("DRAFT");
		// The same name fills both the create user and the update user, so a save records the
		// acting user in both fields.
		String currentUserName = userDubboService.getUserNameByJWT();
		indexPageBannerReqDTO.setCreateUser(currentUserName);
		indexPageBannerReqDTO.setUpdateUser(currentUserName);
		indexPageBannerApi.saveIndexPageBanner(indexPageBannerReqDTO);
	}

	/**
	 * 首页banner图保存并发布
	 *
	 * @param indexPageBannerReqDTO
	 */
	@Override
	public void saveIndexPageBannerAndPublish(IndexPageBannerReqDTO indexPageBannerReqDTO) {
		// Setting the published status before the shared save call is what makes this path publish
		// instead of drafting.
		indexPageBannerReqDTO.setBannerStatus("PUBLISHED");
		//设置发布时间
		indexPageBannerReqDTO.setPublishedTIme(new Date());
		String currentUserName = userDubboService.getUserNameByJWT();
		indexPageBannerReqDTO.setCreateUser(currentUserName);
		indexPageBannerReqDTO.setUpdateUser(currentUserName);
		indexPageBannerApi.saveIndexPageBanner(indexPageBannerReqDTO);
	}
	/**
	 * 按入口查询首页banner列表
	 * @param inputPort
	 * @return
	 */
	@Override
	public ArrayList<IndexPageBannerResDTO> getIndexPageBannerList(String inputPort){
		return indexPageBannerApi.getIndexPageBannerList(inputPort).getData();

	}
	/**
	 * 首页Banner删除
	 * @param bannerIds
	 */
	@Override
	public void deleteIndexPageBannerById(List<Long> bannerIds) {
		// Deletion sends no user name, unlike publish and stop, and returns nothing to the caller.
		indexPageBannerApi.deleteIndexPageBannerById(bannerIds);
	}

	/**
	 * 首页查询详情
	 * @param id
	 * @return
	 */
	@Override
	public IndexPageBannerResDTO getIndexPageBannerDetailById(Long id) {
		return indexPageBannerApi.getIndexPageBannerDetailById(id).getData();
	}
	/**
	 * Banner类型list查询
	 * @return
	 */
	@Override
	public ArrayList<KeyValueResDTO> getBannerTypeList() {
		return indexPageBannerApi.getBannerTypeList().getData();
	}

	/**
	 * 首页banner图发布
	 * @param id
	 * @return
	 */
	@Override
	public Long publishIndexPageBanner(Long id) {
		// Publishing by id carries no DTO, so the acting user is passed as a separate argument.
		String currentUserName = userDubboService.getUserNameByJWT();
		return indexPageBannerApi.publishIndexPageBanner(id,currentUserName).getData();
	}

	/**
	 * 首页Banner分页list查询
	 *
	 * @param indexPageBannerPageReqDTO
	 * @return
	 */
	@Override
	public PageInfo<IndexPageBannerResDTO> getIndexPageBannerPageList(IndexPageBannerPageReqDTO indexPageBannerPageReqDTO) {
		return indexPageBannerApi.getIndexPageBannerPageList(indexPageBannerPageReqDTO).getData();
	}

	/**
	 * 首页Banner停用
	 *
	 * @param bannerIds
	 */
	@Override
	public List<Long> stopIndexPageBannerById(List<Long> bannerIds) {
		// Same pattern as publishing: the acting user goes with the id list, and the ids returned
		// by the API are passed back unchanged.
		String currentUserName = userDubboService.getUserNameByJWT();
		return indexPageBannerApi.stopIndexPageBannerById(bannerIds,currentUserName).getData();
	}
}
