/*
 * Serves dictionary lookups from DictionaryService and writes each non-empty result into the
 * DICTIONARY Redis hash. Nothing in this class reads the cache back; it is only written here and
 * cleared through DevController's delDict.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.usergateway.domain.dto.DictionaryCacheDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.usergateway.service.DictionaryService;
import com.dravivan.odr.usergateway.service.enums.UserGatewayRedisKeyEnums;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "字典", tags = "字典")
@RequestMapping("/userGateway/dictionary")
public class DictionaryController {

    @Resource
    private DictionaryService dictionaryService;
    @Resource
    private RedisService redisService;

    @RequestMapping(value = "searchDictionaryInfo", method = RequestMethod.POST)
    @ApiOperation(value = "获取字典信息", notes = "获取字典信息")
    public List<DictionaryResponseDTO> searchDictionaryInfo(@RequestBody @Valid DictionaryRequestDTO requestDTO) {
        // The list is always fetched from the service, and the cache is written only afterward.
        List<DictionaryResponseDTO> dictionarys = dictionaryService.searchDictionaryInfo(requestDTO);
        // Empty or null results are not cached, so an older cached entry for the same codes stays
        // as it was.
        if (!CollectionUtils.isEmpty(dictionarys)) {
            DictionaryCacheDTO cache = new DictionaryCacheDTO();
            cache.setDictionarys(dictionarys);
            // The hash field is the plain concatenation of three values, and a null part becomes
            // the text "null". For example, parentCode "A", code "B" and relationCode null give
            // the field "ABnull".
            redisService.hSet(UserGatewayRedisKeyEnums.DICTIONARY,
                    requestDTO.getParentCode() + requestDTO.getCode() + requestDTO.getRelationCode(), cache);
        }
        // The raw list is returned without an APIResult wrapper, whether or not it was cached.
        return dictionarys;
    }
    
    
    /**
	 * 
	 * @Description 获取纠纷类型数据（行政-普通）
	 * @return：结果
	 */
    @Deprecated
    @GetMapping("/searchDisputeDict")
    @ApiOperation(value = "获取纠纷类型数据（行政-普通）", notes = "获取纠纷类型数据")
    public APIResult searchDisputeDict( ) {
		// Unlike searchDictionaryInfo, this result is wrapped in APIResult.success and is not
		// cached.
		return APIResult.success(dictionaryService.searchDisputeDict());
    }
}
