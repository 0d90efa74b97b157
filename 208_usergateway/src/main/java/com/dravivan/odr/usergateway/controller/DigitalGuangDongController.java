/*
 * Serves a set of POST JSON endpoints for an external caller and returns the DigitalGuangDongDTO
 * that each path builds. Every handler first passes the raw request and response to
 * checkSignAndSetsetResonseHeaderInfo, so that step runs before any service call. The login
 * handler then picks one of two private helpers by comparing the appKey header with
 * DigitalGuangDongUtil.remark. Each helper fills the request DTO's identity fields from headers,
 * calls DigitalGuangDongService to log in, and turns the resulting LoginInfoResDTO into a token
 * through TokenGenerator. The other handlers hand their body, if any, to the matching service
 * method and return its result as-is.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.odr.user.api.common.enums.DigitalGuangDongErrorCode;
import com.dravivan.odr.user.api.dto.DigitalGuangDongDTO;
import com.dravivan.odr.user.api.dto.PavilionInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.usergateway.common.utils.DigitalGuangDongUtil;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DigitalGuangDongLoginRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DigitalGuangDongPavilionListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AreasResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageOrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LoginTokenResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MyEventsNumberResponseDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.DigitalGuangDongService;
import com.fasterxml.jackson.databind.ObjectMapper;
import cn.hutool.core.codec.Base64;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * The controller holds only its logger and injected beans, so no per-request state is shared
 * between calls.
 */
@Api(value = "提供给数字广东的所有业务的接口", tags = "提供给数字广东的所有业务的接口")
@RequestMapping("/userGateway/digitalGuangDong")
@RestController
public class DigitalGuangDongController {

    private static final Logger log = LoggerFactory.getLogger(DigitalGuangDongController.class);

    @Resource
    private DigitalGuangDongService digitalGuangDongService;

    @Resource
    private TokenGenerator tokenGenerator;

    @Resource
    private DigitalGuangDongUtil digitalGuangDongUtil;

    @ApiOperation(value = "数字广东用户登录", notes = "数字广东用户登录", response = LoginTokenResponseDTO.class)
    @RequestMapping(value = "/userLoginByDigitalGuangDong", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public DigitalGuangDongDTO userLoginByDigitalGuangDong(@RequestBody @Valid DigitalGuangDongLoginRequestDTO requestDTO,
                                                           HttpServletRequest request, HttpServletResponse response) {
        //简单校验签名
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        log.info("DigitalGuangDongController#userLoginByDigitalGuangDong - appKey:{}",request.getHeader(DigitalGuangDongUtil.appKey));
        // Calling equalsIgnoreCase on the constant means an absent appKey header compares as false
        // instead of failing. Such a request goes down the YSS path, as does any appKey that does
        // not match remark.
        if (DigitalGuangDongUtil.remark.equalsIgnoreCase(request.getHeader(DigitalGuangDongUtil.appKey))) {
            return getDigitalGuangDongDTOByYST(requestDTO, request);
        }
        return getDigitalGuangDongDTOByYSS(requestDTO, request);
    }

    /**
     * Builds the login for the YST path. A non-empty uinfo header is used directly as the id card.
     * Otherwise the ext header is Base64-decoded into JSON and read for cid, name and mobile. A
     * decode or parse failure returns a failed DTO without logging in.
     */
    private DigitalGuangDongDTO getDigitalGuangDongDTOByYST(DigitalGuangDongLoginRequestDTO requestDTO, HttpServletRequest request) {
        String uinfo = request.getHeader(DigitalGuangDongUtil.uinfo);
        // isEmpty treats both a missing header (null) and an empty one as absent, so either case
        // falls through to the ext header.
        if (!StringUtils.isEmpty(uinfo)) {
            requestDTO.setIdCard(uinfo);
        } else {
            //当uinfo为空时，从ext获取用户信息
            String ext = request.getHeader(DigitalGuangDongUtil.ext);
            log.info("DigitalGuangDongController#getDigitalGuangDongDTOByYST - ext:{}", ext);
            try {
                // The decoded bytes are read as UTF-8 text before being parsed as JSON.
                String decode = new String(Base64.decode(ext), StandardCharsets.UTF_8);
                log.info("DigitalGuangDongController#getDigitalGuangDongDTOByYST - decode:{}", decode);
                ObjectMapper mapper = new ObjectMapper();
                // Jackson parse errors are IOException subclasses, so malformed JSON is caught by
                // the catch below. The result is a plain map with no fixed schema.
                Map<String, Object> map = mapper.readValue(decode, HashMap.class);
                log.info("DigitalGuangDongController#getDigitalGuangDongDTOByYST - map:{}", map);
                // getOrDefault supplies an empty string only when a key is absent, and other value
                // types become text via toString. For example, ext decoding to
                // {"cid":"X","name":"Y"} gives idCard "X", name "Y" and phone "" because mobile is
                // missing.
                requestDTO.setIdCard(map.getOrDefault("cid", StringUtils.EMPTY).toString());
                requestDTO.setName(map.getOrDefault("name", StringUtils.EMPTY).toString());
                requestDTO.setPhone(map.getOrDefault("mobile", StringUtils.EMPTY).toString());
                log.info("DigitalGuangDongController#getDigitalGuangDongDTOByYST - requestDTO:{}",requestDTO);
            } catch (IOException e) {
                log.error("DigitalGuangDongController#getDigitalGuangDongDTOByYST", e);
                // Returns early with HEADER_PARAMETER_VALIDATE_FAIL, so no service login and no
                // token happen when ext cannot be read.
                return DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.HEADER_PARAMETER_VALIDATE_FAIL, "用户信息ext解码失败");
            }
        }
        // Reached only when uinfo was present or ext parsed, so idCard has been set from one of
        // the two sources by this point.
        LoginInfoResDTO loginInfoResDTO = digitalGuangDongService.userLoginByDigitalGuangDong(requestDTO);
        // The cType header is passed to the token generator unchanged and is null if the caller
        // did not send it.
        return DigitalGuangDongDTO.success(tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType")));
    }

    /**
     * The YSS path has no ext fallback. idCard is copied straight from the uinfo header and may be
     * null, while name and phone keep whatever the request body carried.
     */
    private DigitalGuangDongDTO getDigitalGuangDongDTOByYSS(DigitalGuangDongLoginRequestDTO requestDTO, HttpServletRequest request) {
        requestDTO.setIdCard(request.getHeader(DigitalGuangDongUtil.uinfo));
        LoginInfoResDTO loginInfoResDTO = digitalGuangDongService.userLoginByDigitalGuangDong(requestDTO);
        return DigitalGuangDongDTO.success(tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType")));
    }

    @ApiOperation(value = "获取e法亭的信息", notes = "获取e法亭的信息", response = PavilionInfoDTO.class)
    @RequestMapping(value = "/getPavilionList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public DigitalGuangDongDTO getPavilionList(@RequestBody @Valid DigitalGuangDongPavilionListRequestDTO req,
                                               HttpServletRequest request, HttpServletResponse response) {
        //简单校验签名
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        // The validated body goes to the service unchanged, and the service's DTO is the whole
        // response.
        return digitalGuangDongService.getPavilionList(req);
    }

    @ApiOperation(value = "个人中心-统计信息", notes = "个人中心-统计信息", response = MyEventsNumberResponseDTO.class)
    @RequestMapping(value = "/getMyEventsNumber", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public DigitalGuangDongDTO getMyEventsNumber(HttpServletRequest request, HttpServletResponse response) {
        //简单校验签名
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        // No request body is read here, so the service call takes no parameters from the request.
        return digitalGuangDongService.getMyEventsNumber();
    }

    @ApiOperation(value = "获取字典数据", notes = "获取字典数据", response = DictionaryResponseDTO.class)
    @RequestMapping(value = "/searchDictionaryInfo", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public DigitalGuangDongDTO searchDictionaryInfo(@RequestBody @Valid DictionaryRequestDTO requestDTO,
                                                    HttpServletRequest request, HttpServletResponse response) {
        //简单校验签名
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        return digitalGuangDongService.searchDictionaryInfo(requestDTO);
    }

    @ApiOperation(value = "获取机构列表", notes = "获取机构列表", response = BackstageOrganizationResponseDTO.class)
    @RequestMapping(value = "/getOrgList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public DigitalGuangDongDTO getOrgList(@RequestBody @Valid BackstageOrganizationListRequestDTO req,
                                          HttpServletRequest request, HttpServletResponse response) {
        //简单校验签名
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        return digitalGuangDongService.getOrgList(req);
    }

    @ApiOperation(value = "获取区域列表", notes = "获取区域列表", response = AreasResponseDTO.class)
    @RequestMapping(value = "/getAreaList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public DigitalGuangDongDTO getAreaList(@RequestBody @Valid AreaRequestDTO requestDTO,
                                           HttpServletRequest request, HttpServletResponse response) {
        //简单校验签名
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        return digitalGuangDongService.getAreaList(requestDTO);
    }

    @ApiOperation(value = "获取e法亭已经存在的所有区域", notes = "获取e法亭已经存在的所有区域", response = PavilionInfoDTO.class)
    @RequestMapping(value = "/getPavilionAreaName", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public DigitalGuangDongDTO getPavilionAreaName(HttpServletRequest request, HttpServletResponse response) {
        //简单校验签名
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        // Like getMyEventsNumber, this handler needs only the signature check and passes nothing
        // from the request to the service.
        return digitalGuangDongService.getPavilionAreaName();
    }


}
