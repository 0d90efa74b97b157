package com.dravivan.odr.user.api.wx;

import com.dravivan.odr.user.api.dto.responsedto.wx.FaceVerifyInfoResponseDTO;

/**
 * 【小程序】人脸识别相关接口
 */
public interface MiniAppFaceApi {
    /**
     * 获取人脸验证信息
     *
     * @param openid 小程序用户唯一标识
     * @return FaceVerifyInfoResponseDTO
     */
    FaceVerifyInfoResponseDTO getFaceVerifyInfo(String openid);
}
