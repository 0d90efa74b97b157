/*
 * Helpers for generated documents: getPath builds per-day output paths under the configured
 * tempDoc location, saveFile uploads a finished file to file storage, and handleStr turns null or
 * empty fill values into an empty string. Instance setters inject both configured paths into
 * static fields, so the static helpers only see them once Spring has created this bean.
 */
package com.dravivan.odr.arbitration.service.util;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.odr.arbitration.dto.FileObjectDTO;
import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.ResourceUtils;
import org.springframework.util.StringUtils;

@Component
public class CreateDocUtil {
    
    private static final Logger log = LoggerFactory.getLogger(CreateDocUtil.class);
    
    private static String tempDoc;
    private static String docxAndFtl;
    
    final public static String FILE_BYTE_ARR_CONVERT_FAIL = "文书转换BYTE失败";
    
    @Resource
    private FileStorageApi fileStorageApi;

    
    @Value("${document.tempDoc}")
    public void setTempDoc(String tempDoc) {
		CreateDocUtil.tempDoc = tempDoc;
	}
    
    @Value("${document.docxAndFtl}")
    public void setDocxAndFtl(String docxAndFtl) {
		CreateDocUtil.docxAndFtl = docxAndFtl;
	}
    /*
     * 去除填充值为空的情况
     */
    public static String handleStr(String target) {
        if (StringUtils.isEmpty(target)) {
            target = "";
        }
        return target;
    }

    /**
     * @param fileName：文件名
     * @param filePath：文件路径（包含文件名）
     * @Description 保存文件
     */
    public FileObjectDTO saveFile(String fileName, String filePath) {
        Path path = Paths.get(filePath);
        FileInfoRequestDTO fileReqDTO = null;
        byte[] fileByte = null;
        try{
            // The whole file is read into memory, and the same bytes are both uploaded and
            // returned to the caller.
            fileByte = Files.readAllBytes(path);
            fileReqDTO = new FileInfoRequestDTO(fileName, fileByte);
        }catch (IOException e){
            log.error("fileName {} add filePath {} save error {}", fileName, filePath, e);
            // Any read failure, such as a missing file, becomes an INTERNAL_ERROR business
            // exception, and nothing is uploaded.
            throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, FILE_BYTE_ARR_CONVERT_FAIL);
        }
        DubboResult<SaveFileResponseDTO> saveFileRes = fileStorageApi.save(fileReqDTO);
        SaveFileResponseDTO resDTO = saveFileRes.getData();
        // The id comes from the storage service and is returned with the local name and bytes.
        String fileId = resDTO.getFileId();
        return new FileObjectDTO(fileId,fileName,fileByte);
    }
    /**
     * @Description docxPath docx文件路径
     * tempDocxPath temp.docx临时文件路径
     */
    public static String getPath(String key,Long id){
        ImmutableMap map = null;
        try {
        	// 去掉配置路径末尾10个字符，改为按当天日期分目录
        	String tempDocStr = ResourceUtils.getFile(tempDoc).getAbsolutePath();
    		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    		// The last 10 characters of the absolute path are cut off and a folder named with the
    		// current day as yyyy-MM-dd is appended; a 30-character path keeps its first 20
    		// characters. A path shorter than 10 characters makes substring throw.
    		int length = tempDocStr.length() - 10;
    		String newTempStr = tempDocStr.substring(0, length)+File.separator+dateFormat.format(new Date());
            map = new ImmutableMap.Builder().put("docxPath",newTempStr+File.separator+id+".docx")
                    .put("tempDocxPath",newTempStr+File.separator+id+"_temp.DOCX").build();
        } catch (FileNotFoundException e) {
            log.error(String.format("找不到文件或目录, key=%s, id=%s", key, id));
        }
        // Only docxPath and tempDocxPath are mapped; for id 42 they end in 42.docx and
        // 42_temp.DOCX inside the day folder, and any other key yields null. No directory is
        // created here.
        return (String)map.get(key);
    }
}
