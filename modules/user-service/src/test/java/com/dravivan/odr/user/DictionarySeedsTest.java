/*
 * Checks, over a real Dubbo connection to this service's own port, that the dictionary entries
 * seeded by the schema have the shapes their readers rely on. A reference is built with a direct
 * URL and destroyed in finally, so the client connection closes even when an assertion fails. Most
 * checks read a code through value, which takes the first search result, and assert only a format:
 * parsable numbers, URL prefixes, placeholders or non-blank text.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;

import java.util.Collections;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;

/** The dictionary codes other programs read by a fixed code (schema.sql seeds), read over Dubbo as they read them. */
@SpringBootTest
class DictionarySeedsTest {

    /**
     * Port the service exports on, from configuration; the reference connects straight to it.
     */
    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    @Test
    void fixedCodesHoldTheValuesTheirReadersUse() {
        ReferenceConfig<DictionaryServiceApi> reference = new ReferenceConfig<>();
        reference.setInterface(DictionaryServiceApi.class);
        // Naming the interface in the URL path makes the call go to that provider directly.
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort + "/" + DictionaryServiceApi.class.getName());
        try {
            DictionaryServiceApi api = reference.get();
            // peace personal/getCourtPayment
            DictionaryInfoDTO payment = api.getDictionaryInfoByCode("COURT_PAYMENT_INFO").getData();
            // imgUrl and remark must each parse as an integer (parseInt throws otherwise), and
            // their sum must be positive.
            assertThat(Integer.parseInt(payment.getImgUrl()) + Integer.parseInt(payment.getRemark())).isPositive();
            assertThat(payment.getValue()).contains("#date#");
            assertThat(payment.getContent()).isNotBlank();
            // peace preview/createMeeting and the demonstration meetings
            assertThat(JSON.parseObject(value(api, "PREVIEW_MEDIATOR_CODE")).getLong("userId")).isNotNull();
            for (String id : value(api, "PREVIEW_LITIGANT_CODE").split(",")) {
                assertThat(Long.valueOf(id)).isPositive();
            }
            assertThat(api.getQueryEwm("PEACE_SMALL_PROGRAM_URL_ODR")).startsWith("http://127.0.0.1");
            assertThat(api.getQueryEwm("PEACE_SMALL_PROGRAM_URL_SJSODR")).startsWith("http://127.0.0.1");
            // peace's texts (PeaceSmsServiceImpl) and WeChat login (WechatBindingUtil) for an app its code switches on
            assertThat(value(api, "PEACE_SMALL_PROGRAM_URL_" + "weitingshen".toUpperCase())).startsWith("http://127.0.0.1");
            assertThat(value(api, "weitingshenhubei" + ".appId")).isNotBlank();
            // admin's trial jobs (TrialCaseJob, MeetingAutomaticCreation, ...) for the cities of their parameters
            for (String[] entry : new String[][] {{"TDH_WEBSERVICE_URL", "南京_webServiceUrl"}, {"TDH_WEBSERVICE_URL", "南京_automaticCreationOrder"},
                    {"TDH_WEBSERVICE_URL", "武汉_webServiceUrl"}, {"HX_WEBSERVICE_URL", "合肥_automaticCreationOrder"}}) {
                // Searches by parent code and code together; get(0) throws if the seed is missing,
                // which fails the test.
                DictionaryInfoDTO court = api.searchDictionaryInfo(new DictionaryReqDTO(entry[0], entry[1])).getData().getData().get(0);
                assertThat(court.getContent()).startsWith("http://127.0.0.1:9000/");
                assertThat(court.getRemark()).isNotBlank();
                assertThat(court.getImgUrl()).isNotBlank();
            }
            // consultancy's intelligent robot statistics
            assertThat(api.getDictionaryByParentCode(Collections.singletonList("INTELLIGENT_ROBOT")).getData().getData())
                    .filteredOn(d -> "INTELLIGENT_ROBOT_URL".equals(d.getCode()))
                    .extracting(DictionaryInfoDTO::getValue).singleElement().asString().startsWith("http://127.0.0.1");
            assertThat(value(api, "PEACE_API_URL")).isEmpty();
        } finally {
            reference.destroy();
        }
    }

    /** As peace's DictionaryServiceImpl.getDictionaryValue reads a code: the first entry of the code's search. */
    private String value(DictionaryServiceApi api, String code) {
        // get(0) throws when the search returns nothing; with several matches only the first one
        // counts.
        return api.searchDictionaryInfo(new DictionaryReqDTO(null, code)).getData().getData().get(0).getValue();
    }
}
