/*
 * Exposes POST endpoints under /userGateway/shifayuan for a third-party caller. Each of the six
 * public handlers first passes the request and response to
 * shifayuanUtil.checkSignAndSetsetResonseHeaderInfo, then delegates to ShifayuanService and
 * returns a ShifayuanDTO. Login is the one handler that builds its own result. It takes the user's
 * identity from a request header, asks the service for login info and wraps a token from
 * TokenGenerator. The mediation list takes the caller's id from JWTContextUtil rather than from
 * the body.
 */
package com.dravivan.odr.usergateway.controller.thirdparty.shifayuan;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.common.enums.thirdparty.shifayuan.ShifayuanErrorCode;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.shifayuan.ShifayuanDTO;
import com.dravivan.odr.usergateway.common.utils.ShifayuanUtil;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AreasResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageOrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LoginTokenResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MyEventsNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.thirdparty.req.ShifayuanLoginRequestDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.thirdparty.shifayuan.ShifayuanService;
import cn.hutool.core.codec.Base64;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every handler accepts POST only and declares JSON output. Swagger annotations describe each
 * route for the API docs.
 */
@RestController
@Api(value = "提供给第三方的所有业务的接口", tags = {"提供给第三方的所有业务的接口"})
@RequestMapping(value = "/userGateway/shifayuan")
public class ShifayuanController {

    private static final Logger log = LoggerFactory.getLogger(ShifayuanController.class);

    // Does the login and all data queries. The controller passes most service results straight
    // back and only wraps the login result itself.
    @Resource
    private ShifayuanService shifayuanService;

    @Resource
    private TokenGenerator tokenGenerator;

    // Its sign-check method is called at the top of every handler before any other work. It also
    // supplies the header-name constants appKey, uinfo and ext that are read here.
    @Resource
    private ShifayuanUtil shifayuanUtil;

    /**
     * 供第三方用户登录
     */
    @ApiOperation(value = "供第三方用户登录", notes = "供第三方用户登录", response = LoginTokenResponseDTO.class)
    @RequestMapping(value = "/userLoginByShifayuan", method = RequestMethod.POST, produces = "application/json")
    public ShifayuanDTO userLoginByShifayuan(@RequestBody @Valid ShifayuanLoginRequestDTO requestDTO,
                                             HttpServletRequest request, HttpServletResponse response) {
        // 验签
        shifayuanUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        // Logs the caller's appKey header once the sign-check call has returned.
        log.info("ShifayuanController#userLoginByShifayuan - appKey:{}", request.getHeader(ShifayuanUtil.appKey));
        // Takes the path that sets the identity only from the uinfo header.
        return getShifayuanDTO(requestDTO, request);
    }

    // Fills the login request from headers. A non-empty uinfo header becomes the id card.
    // Otherwise the ext header is Base64-decoded as UTF-8 JSON, and its cid, name and mobile keys
    // fill id card, name and phone. If parsing fails, it returns a failed result instead of
    // logging in.
    private ShifayuanDTO getShifayuanDTOByYST(ShifayuanLoginRequestDTO requestDTO, HttpServletRequest request) {
        String uinfo = request.getHeader(ShifayuanUtil.uinfo);
        // StringUtils.isEmpty treats both null and "" as absent, so a blank uinfo header also
        // falls through to the ext header.
        if (!StringUtils.isEmpty(uinfo)) {
            requestDTO.setIdCard(uinfo);
        } else {
            // uinfo为空时从Base64编码的ext头中解析用户信息
            String ext = request.getHeader(ShifayuanUtil.ext);
            log.info("ShifayuanController#getShifayuanDTOByYST - ext:{}" , ext);
            try {
                String decode = new String(Base64.decode(ext), StandardCharsets.UTF_8);
                log.info("ShifayuanController#getShifayuanDTOByYST - decode:{}" , decode);
                ObjectMapper mapper = new ObjectMapper();
                Map<String, Object> map = mapper.readValue(decode, HashMap.class);
                log.info("ShifayuanController#getShifayuanDTOByYST - map:{}" , map);
                // A missing key becomes an empty string rather than null. For example, a decoded
                // {"cid":"A1"} sets id card "A1", name "" and phone "".
                requestDTO.setIdCard(map.getOrDefault("cid", "").toString());
                requestDTO.setName(map.getOrDefault("name", "").toString());
                requestDTO.setPhone(map.getOrDefault("mobile", "").toString());
                log.info("ShifayuanController#getShifayuanDTOByYST - requestDTO:{}" , requestDTO);
            } catch (IOException e) {
                log.error("ShifayuanController#getShifayuanDTOByYST", e);
                return ShifayuanDTO.failed(ShifayuanErrorCode.HEADER_PARAMETER_VALIDATE_FAIL, "用户信息ext解码失败");
            }
        }
        LoginInfoResDTO loginInfoResDTO = shifayuanService.userLoginByShifayuan(requestDTO);
        // The cType header is passed to token generation along with the login info. The token is
        // returned in a success wrapper.
        return ShifayuanDTO.success(tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType")));
    }

    private ShifayuanDTO getShifayuanDTO(ShifayuanLoginRequestDTO requestDTO, HttpServletRequest request) {
        // Replaces any id card sent in the body with the uinfo header. If the header is missing,
        // getHeader returns null and the id card is set to null.
        requestDTO.setIdCard(request.getHeader(ShifayuanUtil.uinfo));
        LoginInfoResDTO loginInfoResDTO = shifayuanService.userLoginByShifayuan(requestDTO);
        // Same token step as the ext-decoding path: the login info and the cType header go to the
        // token generator, and the result is wrapped as success.
        return ShifayuanDTO.success(tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType")));
    }

    /**
     * 个人中心-统计信息
     */
    @ApiOperation(value = "个人中心-统计信息", notes = "个人中心-统计信息", response = MyEventsNumberResponseDTO.class)
    @RequestMapping(value = "/getMyEventsNumber", method = RequestMethod.POST, produces = "application/json")
    public ShifayuanDTO getMyEventsNumber(HttpServletRequest request, HttpServletResponse response) {
        // 验签
        shifayuanUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        // Takes no request body. The service decides which user's counts to return.
        return shifayuanService.getMyEventsNumber();
    }

    /**
     * 获取字典数据
     */
    @ApiOperation(value = "获取字典数据", notes = "获取字典数据", response = DictionaryResponseDTO.class)
    @RequestMapping(value = "/searchDictionaryInfo", method = RequestMethod.POST, produces = "application/json")
    public ShifayuanDTO searchDictionaryInfo(@RequestBody @Valid DictionaryRequestDTO requestDTO,
                                             HttpServletRequest request, HttpServletResponse response) {
        // 验签
        shifayuanUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        // The body has already passed bean validation through @Valid before the sign check runs.
        return shifayuanService.searchDictionaryInfo(requestDTO);
    }

    /**
     * 获取机构列表
     */
    @ApiOperation(value = "获取机构列表", notes = "获取机构列表", response = BackstageOrganizationResponseDTO.class)
    @RequestMapping(value = "/getOrgList", method = RequestMethod.POST, produces = "application/json")
    public ShifayuanDTO getOrgList(@RequestBody @Valid BackstageOrganizationListRequestDTO req,
                                   HttpServletRequest request, HttpServletResponse response) {
        // 验签
        shifayuanUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        // Passes the service's organization result straight back to the caller.
        return shifayuanService.getOrgList(req);
    }

    /**
     * 获取区域列表
     */
    @ApiOperation(value = "获取区域列表", notes = "获取区域列表", response = AreasResponseDTO.class)
    @RequestMapping(value = "/getAreaList", method = RequestMethod.POST, produces = "application/json")
    public ShifayuanDTO getAreaList(@RequestBody @Valid AreaRequestDTO requestDTO, HttpServletRequest request,
                                    HttpServletResponse response) {
        // 验签
        shifayuanUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        // Passes the service's area result straight back to the caller.
        return shifayuanService.getAreaList(requestDTO);
    }

    /**
     * @Description: 调解员-调解列表
     */
    @RequestMapping(value = "getMediationListPage", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "调解列表", notes = "调解列表")
    public ShifayuanDTO getMediationListPage(@RequestBody @Valid MediationRequestDTO mediationRequestDTO
            , HttpServletRequest request, HttpServletResponse response) throws ExecutionException, InterruptedException {
        // 验签
        shifayuanUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        // The user id comes from the JWT context, not from the mediation request body.
        String userId = JWTContextUtil.getCurrentUserId();
        // Long.valueOf throws NumberFormatException if the id is null or not numeric. For example,
        // "42" becomes 42L, while "abc" fails before the service is called.
        return shifayuanService.getMediationListPage(mediationRequestDTO, Long.valueOf(userId));
    }
}
