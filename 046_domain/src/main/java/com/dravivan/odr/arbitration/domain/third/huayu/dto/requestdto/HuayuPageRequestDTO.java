/*
 * Wraps a query object with paging values and renders those values as a URL query string. The page
 * and pagesize defaults of 1 and 10 apply only through the one-argument constructor.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

@Data
public class HuayuPageRequestDTO<T> implements Serializable {

    private static final long serialVersionUID = 2774638294478435232L;
    //第几页
    private Integer page = 1;

    //每页记录数
    private Integer pagesize = 10;

    private T t;

    public HuayuPageRequestDTO(T t) {
        this.t = t;
    }

    /**
     * The given values replace the defaults even when they are null.
     */
    public HuayuPageRequestDTO(Integer page, Integer pageSize, T t) {
        this.page = page;
        this.pagesize = pageSize;
        this.t = t;
    }

    public String urlEncodePageQuery() {
        return this.urlEncodePageQuery(null);
    }

    /**
     * Appends to the caller's list in place, so a list passed in also gains the two paging pairs
     * afterwards. For example, a=b with page 2 and pagesize 20 gives "?a=b&page=2&pagesize=20".
     */
    public String urlEncodePageQuery(List<NameValuePair> param) {
        if (param == null) {
            param = new ArrayList<>();
        }
        param.add(new BasicNameValuePair("page", String.valueOf(page)));
        param.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));
        // Values are encoded as UTF-8, and a null page appears as the text "null".
        return "?" + URLEncodedUtils.format(param, StandardCharsets.UTF_8);
    }
}
