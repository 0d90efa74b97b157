package com.dravivan.odr.peace.service;

import com.dravivan.odr.document.dto.requestdto.DeliveryRequestDTO;
import com.dravivan.odr.document.dto.responsedto.ElectronicConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.ElectronicDeliveryResDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DossierDeleteRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DossierRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MediationSchemeRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ObjectTypeRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.AreasResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ElectronicDeliveryGetResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationPromiseGetResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationSchemeResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ProtocolBookResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.SendProtocolBookResponseDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Operations for protocol books, promise books, electronic signatures, dossiers and area lookup.
 * saveProtocolBook and sendProtocolBook take the same request type; the first yields a Long and
 * the second a SendProtocolBookResponseDTO. uploadDossier, deleteDossier and updateDossierSort all
 * take DossierDeleteRequestDTO, so a change to that type touches all three. launchSignMicro takes
 * isResign as a Boolean, which can also be null, while its documentation names only true
 * and false. dossierCatalogue returns untyped maps, so the keys are an agreement with callers that
 * the compiler does not check.
 */
public interface DocumentService {

    /**
     * 后台查询保存调解协议书
     *
     * @param dto
     * @return
     */
    ProtocolBookResponseDTO getProtocolBook(ProtocolBookRequestDTO dto);

    /**
     * 获取调解员草稿
     *
     * @param dto
     * @return
     */
    MediationSchemeResponseDTO getMediationSchemeByMediator(MediationSchemeRequestDTO dto);

    /**
     * 保存协议书
     * @param requestDTO
     * @return
     */
    Long saveProtocolBook(SaveProtocolBookRequestDTO requestDTO);

    /**
     * 发送协议书的最终生成结果
     * @param requestDTO
     * @return
     */
    SendProtocolBookResponseDTO sendProtocolBook(SaveProtocolBookRequestDTO requestDTO);

    /**
     * 保存调解承诺书
     * @param mediationPromiseRequestDTO
     */
    void savePromiseBook(SavePromiseBookRequestDTO mediationPromiseRequestDTO);

    /**
     * 前台查询调解承诺书
     * @param requestDTO
     * @return
     */
    MediationPromiseGetResponseDTO viewMediationPromise(ObjectTypeRequestDTO requestDTO);

    /**
     * 发起电子签名
     * @param documentId
     * @param currentUserId
     * @return
     */
    String launchSign(Long documentId,String currentUserId);

    /**
     * 前台小程序发起电子签名
     * @param documentId
     * @param currentUserId
     * @param isResign 是否重签
     * @return
     */
    String launchSignMicro(Long documentId,String currentUserId,Boolean isResign);

    /**
     * 上传附卷文件
     * @param dossierDeleteRequestDTO
     */
    void uploadDossier(DossierDeleteRequestDTO dossierDeleteRequestDTO);

    /**
     * 获取案卷目录单
     * @param dossierRequestDTO
     * @return
     */
    List<Map<String, Object>> dossierCatalogue(DossierRequestDTO dossierRequestDTO);

    /**
     * 删除案卷文件
     * @param dossierDeleteRequestDTO
     */
    void deleteDossier(DossierDeleteRequestDTO dossierDeleteRequestDTO);

    /**
     * 查询是否已经生成调解协议书
     * @param request
     * @return
     */
    ArrayList<ElectronicDeliveryGetResponseDTO> signatureStatus(DeliveryRequestDTO request);

    /**
     * 获取电子材料信息
     * @param deliveryRequestDTO
     */
    ElectronicDeliveryResDTO electronicDocInfo(DeliveryRequestDTO deliveryRequestDTO);

    /**
     * 确认电子材料信息
     * @param resDTO
     */
    ElectronicConfirmResDTO confirmDocInfo(ElectronicDeliveryResDTO resDTO);

    /**
     * 后台省市区级联
     * @param requestDTO
     * @return
     */
    ArrayList<AreasResponseDTO> searchAreasInfo(AreaRequestDTO requestDTO);

    /**
     * 全程在线 协议书提交签章获取 签章数据
     * @param resDTO
     * @return Object
     */
    Map<String, Object> signatureConfirmInfo(ElectronicDeliveryResDTO resDTO);

    /**
     * 修改案卷顺序
     * @param dossierDto
     */
    void updateDossierSort(DossierDeleteRequestDTO dossierDto);

}
