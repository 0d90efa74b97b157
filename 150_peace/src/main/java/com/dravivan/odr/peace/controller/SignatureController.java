/*
 * Serves QR codes for a login flow and tracks each code's state in Redis. showQRCode resolves a
 * short key through the SHORT_URL hash and streams the stored URL as a PNG QR image. getLoginEWM
 * mints a login id, returns a QR image of the login link, and stores two keys for two hours: the
 * id with status "0", and the id plus "1&" holding the request's yzm value. updateYanz overwrites
 * that status, and queryYanz logs in using the stored yzm as a verification code, so both expect
 * getLoginEWM to have run for the same id within those two hours.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.UUIDUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.enums.PeaceRedisKeyEnums;
import com.dravivan.odr.peace.domain.dto.LoginMediationRoomInfoDTO;
import com.dravivan.odr.peace.domain.dto.RedisMediationRoomInfoDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LoginEWMDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LoginEWMRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UserLoginNotPasswordRequestDTO;
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.peace.service.backend.user.VerificationCodeService;
import com.dravivan.odr.user.api.common.enums.UserLoginNotPasswordEnum;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.apache.tomcat.util.http.fileupload.ByteArrayOutputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "签名二维码controller", tags = { "签名二维码controller" })
@RequestMapping(value = "/peace/signature")
public class SignatureController extends UserController {

    private static final Logger log = LoggerFactory.getLogger(SignatureController.class);

    @Resource
    private RedisService redisService;

    // Not injected: each handler that uses it reassigns it from redisService first, so it holds
    // whatever template the latest call fetched.
    private RedisTemplate redisTemplate;

    @Resource
    private VerificationCodeService verificationCodeService;

    @Resource
    private UserService userService;

    // Writes the PNG straight to the response body. WriterException and IOException are only
    // logged, so the client can get a partial or empty body with no error status set.
    @ApiOperation(value = "显示二维码接口", notes = "显示二维码接口")
    @RequestMapping(value = "/show/{shortQrCodeUrl}/{appName}", method = RequestMethod.GET)
    public void showQRCode(HttpServletResponse response, @PathVariable String shortQrCodeUrl,
            @PathVariable String appName) {
        log.info("showQRCode appName {}", appName);
        // Set from the path before the Redis lookup, so code that reads AppNameContextHolder
        // during this request sees this app name.
        AppNameContextHolder.setAppName(appName);
        try {
            ServletOutputStream out = response.getOutputStream();
            //输出图形数据
            response.setHeader("Content-Type", "image/png");
            //渲染  相关的配置信息
            Map<EncodeHintType, Object> config = new HashMap<EncodeHintType, Object>();
            // UTF-8 allows non-ASCII URLs; level M error correction and a zero margin draw the
            // symbol in the 300x300 image without a white border.
            config.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            config.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            config.put(EncodeHintType.MARGIN, 0);
            /**
            生成二维码方法
            param1: 二维码的内容
            param2: 二维码的格式
            param3: 二维码的宽
            param4: 二维码的高
            param5: 二维码配置信息
            */
            String longUrl = (String) redisService.hGet(PeaceRedisKeyEnums.SHORT_URL, shortQrCodeUrl);
            BitMatrix bitMatrix = new MultiFormatWriter().encode(longUrl, BarcodeFormat.QR_CODE, 300, 300, config);
            MatrixToImageWriter.writeToStream(bitMatrix, "png", out);
            log.info("二维码生成完毕，已经输出到页面中。");
        } catch (WriterException e) {
            log.error("showQRCode WriterException, {}", e);
        } catch (IOException e) {
            log.error("showQRCode IOException, {}", e);
        }
    }

    // The response carries the PNG as a data URI plus the id, which the client later sends as uuid
    // to updateYanz and queryYanz.
    @RequestMapping(value = "/getLoginEWM", method = RequestMethod.POST)
    public LoginEWMDTO getLoginEWM(@Valid @RequestBody LoginEWMRequestDTO loginEWMRequestDTO)
            throws WriterException, IOException {
        LoginEWMDTO loginEWMDTO = new LoginEWMDTO();
        redisTemplate = redisService.getRedisTemplate();
        String appName = AppNameContextHolder.getAppName();
        // Example: app "court" and yzm "8812" give "court8812" followed by the UUID; the UUID
        // keeps ids distinct when app and yzm repeat.
        String suffix = appName + loginEWMRequestDTO.getYzm() + UUIDUtils.fullUUID();
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        // Encoded at 600x600 with no hints, unlike showQRCode, so the library's default margin and
        // error correction apply.
        BitMatrix bitMatrix = qrCodeWriter.encode(
                "https://court.example/peace/preview/userLogin/login/?id=" + suffix,
                BarcodeFormat.QR_CODE, 600, 600);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        MatrixToImageWriter.writeToStream(bitMatrix, "PNG", outputStream);
        Base64.Encoder encoder = Base64.getEncoder(); //转为base64编码
        String text = encoder.encodeToString(outputStream.toByteArray());
        loginEWMDTO.setUrl("data:image/png;base64," + text);
        loginEWMDTO.setUuid(suffix);
        // The status key starts at "0" and the yzm key sits at suffix + "1&"; after the two-hour
        // TTL, updateYanz rejects the id.
        redisTemplate.opsForValue().set(suffix, "0", (long) 2, TimeUnit.HOURS);
        redisTemplate.opsForValue().set(suffix + "1&", loginEWMRequestDTO.getYzm(), (long) 2, TimeUnit.HOURS);
        log.info("阐述" + redisTemplate.opsForValue().get(suffix));
        log.info("二维码uuid已生成");
        return loginEWMDTO;
    }

    // Reads the yzm stored under uuid + "1&", logs in with it as the code, then copies the user's
    // real-name, face-verification, identity and contact fields into the response.
    @RequestMapping(value = "/queryYanz", method = RequestMethod.POST)
    public LoginEWMDTO queryYanz(HttpServletRequest request,
            @Valid @RequestBody LoginEWMRequestDTO loginEWMRequestDTO) {
        redisTemplate = redisService.getRedisTemplate();
        UserLoginNotPasswordRequestDTO requestDTO = new UserLoginNotPasswordRequestDTO();
        requestDTO.setCode(redisTemplate.opsForValue().get(loginEWMRequestDTO.getUuid() + "1&").toString());
        requestDTO.setPersonType(loginEWMRequestDTO.getPersonType());
        LoginEWMDTO loginEWMDTO = new LoginEWMDTO();
        // Login stops at the assertions in userLoginByCodeTwo if the code is blank or resolves to
        // no mobile phone.
        LoginInfoResDTO loginTokenResponseDTO = userLoginByCodeTwo(request, requestDTO);
        loginEWMDTO.setSfSmrz(loginTokenResponseDTO.getUserInfo().getIsRealName());
        loginEWMDTO.setSfSbrl(loginTokenResponseDTO.getUserInfo().getIsFacialVerify());
        loginEWMDTO.setUserId(loginTokenResponseDTO.getUserInfo().getUserId());
        loginEWMDTO.setUserName(loginTokenResponseDTO.getUserInfo().getUserName());
        loginEWMDTO.setIdCard(loginTokenResponseDTO.getUserInfo().getIdCard());
        // Either the initial "0" from getLoginEWM or whatever status updateYanz last stored.
        loginEWMDTO.setStatus(redisTemplate.opsForValue().get(loginEWMRequestDTO.getUuid()).toString());
        loginEWMDTO.setMobilePhone(loginTokenResponseDTO.getUserInfo().getMobilePhone());
        return loginEWMDTO;
    }

    @RequestMapping(value = "/updateYanz", method = RequestMethod.POST)
    public void updateYanz(@Valid @RequestBody LoginEWMRequestDTO loginEWMRequestDTO) {
        redisTemplate = redisService.getRedisTemplate();
        String uuid = loginEWMRequestDTO.getUuid();
        String status = loginEWMRequestDTO.getStatus();
        // Existence is checked on the yzm key, not the status key.
        AssertUtils.assertTrue(Boolean.TRUE.equals(redisTemplate.hasKey(uuid + "1&")), ErrorCode.ILLEGAL_PARAMETER,
                "二维码不存在或已过期");
        // Rewriting resets the status key's TTL to two hours; the yzm key keeps its original
        // expiry.
        redisTemplate.opsForValue().set(uuid, status, (long) 2, TimeUnit.HOURS);
    }

    // Has no request mapping; queryYanz calls it directly, so the parameter annotations cause no
    // request-body binding and requestDTO arrives as the caller built it.
    public LoginInfoResDTO userLoginByCodeTwo(HttpServletRequest request,
            @RequestBody @Valid UserLoginNotPasswordRequestDTO requestDTO) {
        String cType = request.getHeader("cType");
        AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getCode()), ErrorCode.ILLEGAL_PARAMETER,
                "验证码不能为空");
        LoginMediationRoomInfoDTO loginMediationRoomInfo = verificationCodeService
                .getMediationRoomInfoByCode(requestDTO.getCode(), cType);
        RedisMediationRoomInfoDTO resultObj = loginMediationRoomInfo.getRedisMediationRoomInfo();
        // The code must resolve to room info with a mobile phone, and that phone becomes the
        // identity for the code-based passwordless login.
        AssertUtils.assertTrue(StringUtils.isNotBlank(resultObj.getMobilePhone()), ErrorCode.ILLEGAL_PARAMETER,
                "验证码错误");
        requestDTO.setMobilePhone(resultObj.getMobilePhone());
        return userService.userLoginNotPassword(requestDTO,
                UserLoginNotPasswordEnum.LOGIN_BY_CODE);
    }
}
