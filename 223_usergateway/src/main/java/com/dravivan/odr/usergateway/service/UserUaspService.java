/*
 * Declares the gateway's user operations: phone and card-ID checks, SMS codes, code- and
 * password-based login, password setting, registration, token lookups, phone updates, and notice,
 * page and mark queries. Most methods take a JSON object or request DTO plus a boolean isold, and
 * return an APIResult or a raw JSONObject. The shown code does not fix what isold changes.
 */
package com.dravivan.odr.usergateway.service;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserResetPasswordValidRequestDTO;

import javax.servlet.http.HttpServletRequest;

public interface UserUaspService {

	/**
	 * Unlike most members, this returns a bare JSONObject and declares a checked Exception, so
	 * callers must handle or rethrow it.
	 */
	public JSONObject phoneIsSetPassword(JSONObject requestDTO, boolean isold) throws Exception;
	public APIResult getUnifySmsCode(JSONObject requestDTO, boolean isold);
	public APIResult unifyLoginByCode(CommonUserResetPasswordValidRequestDTO commonUserResetPasswordValidRequestDTO,
            boolean isold);
	public APIResult setPassword(CommonUserResetPasswordValidRequestDTO commonUserResetPasswordValidRequestDTO,
			boolean isold);
	public APIResult loginByPassword(JSONObject requestDTO,boolean isold);
	public APIResult judgeVerCode(JSONObject requestDTO,boolean isold);
	public JSONObject judgePhone(JSONObject requestDTO,boolean isold);
	/**
	 * updatePhone and the customer* methods take an explicit url argument, while the judge*
	 * methods with matching names do not.
	 */
	public APIResult updatePhone(JSONObject requestDTO,String url,boolean isold);
	public APIResult login(CommonUserLoginByMobileRequestDTO commonUserLoginByMobileRequestDTO,HttpServletRequest request,boolean isold) throws Exception;
	/**
	 * This overload's boolean is named isCollectLogin rather than isold.
	 */
	public APIResult login(JSONObject jsonObject, boolean isCollectLogin) throws Exception;
	public APIResult loginByCode(CommonUserResetPasswordValidRequestDTO commonUserResetPasswordValidRequestDTO,boolean isold);
	public APIResult getUserInfoByToken(String token);
	/**
	 * This overload adds an isNew flag to the single-argument token lookup.
	 */
	public APIResult getUserInfoByToken(String token, boolean isNew);
	public APIResult register(JSONObject requestDTO,boolean isold);
	public JSONObject getAllPhone(JSONObject requestDTO,boolean isold);
	public APIResult loginByCardId(JSONObject requestDTO,boolean isold);
	public JSONObject judgeCardId(JSONObject requestDTO,boolean isold);
	public APIResult customerPopNotice(JSONObject requestDTO,String url,boolean isold);
	public APIResult customerRollNotice(JSONObject requestDTO,String url,boolean isold);
	/**
	 * type, page and id are boxed Integer, so callers can pass null.
	 */
	public APIResult customPage(Integer type, Integer page,JSONObject requestDTO,String url,boolean isold);
	public APIResult customerMark(Integer id,String url,boolean isold);
	public APIResult judgePopNotice(JSONObject requestDTO,boolean isold);
	public APIResult judgeRollNotice(JSONObject requestDTO,boolean isold);
	public APIResult judgePage(Integer type, Integer page,JSONObject requestDTO,boolean isold);
	public APIResult judgeMark(Integer id,JSONObject requestDTO,boolean isold);
}
