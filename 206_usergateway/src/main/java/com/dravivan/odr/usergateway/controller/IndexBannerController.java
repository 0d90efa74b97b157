/*
 * Returns the home-page banners for one client port taken from the URL path, fetched from the
 * remote IndexPageBannerApi. Each banner is converted into a gateway response object with a
 * formatted publish time. A null or empty list gives a successful response with an empty list, so
 * that branch never returns a null payload.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.referee.api.banner.IndexPageBannerApi;
import com.dravivan.odr.referee.dto.responsedto.banner.IndexPageBannerResDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.IndexPageBannerResponseDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "首页banner获取", tags = { "首页banner获取" })
@RequestMapping("/userGateway/index/banner")
public class IndexBannerController {

    @Resource
    private IndexPageBannerApi indexPageBannerApi;

    @ApiOperation(value = "根据端口获取对应的banner数据", notes = "根据端口获取对应的banner数据")
    @RequestMapping(value = "/getIndexPageBannerList/{inputPort}", method = RequestMethod.GET)
    public APIResult getIndexPageBannerList(@PathVariable("inputPort") String inputPort) {
        ArrayList<IndexPageBannerResDTO> indexPageBannerList = indexPageBannerApi.getIndexPageBannerList(inputPort).getData();
        // 当为空时
        if (CollectionUtils.isEmpty(indexPageBannerList)) {
            // CollectionUtils.isEmpty treats null and empty alike, so both cases end here.
            return APIResult.success(new ArrayList<>());
        }

        List<IndexPageBannerResponseDTO> result = indexPageBannerList.stream().map(res -> {
            IndexPageBannerResponseDTO indexPageBannerResponseDTO = new IndexPageBannerResponseDTO();
            // copyProperties fills the target fields whose names and types match the source;
            // publishedTime is then set separately below.
            BeanUtils.copyProperties(res, indexPageBannerResponseDTO);
            // A null publish time is skipped rather than formatted, leaving that field as
            // copyProperties left it.
            if (!Objects.isNull(res.getPublishedTime())) {
                // The pattern uses zero-padded 24-hour fields, so 9:05:03 PM appears as "21:05:03"
                // in the time part.
                indexPageBannerResponseDTO.setPublishedTime(Java8DateUtils.formatter(res.getPublishedTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            return indexPageBannerResponseDTO;
        }).collect(Collectors.toList());

        // The sequential stream keeps the order of the service's list in the response.
        return APIResult.success(result);
    }
}
