/*
 * Wraps a payload t with page number and page size, defaulting to page 1 of 10, and renders only
 * the paging values as a URL query string. The payload itself never enters the query string.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;
import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

@Data
@AllArgsConstructor
@ToString
public class HuayuPageRequestDTO<T> implements Serializable {


    private static final long serialVersionUID = 2774638294478435232L;
    private Integer page;
    private Integer pagesize;
    private T t;

    public HuayuPageRequestDTO(T t) {
        this.page = 1;
        this.pagesize = 10;
        this.t = t;
    }

    public String urlEncodePageQuery() {
        return urlEncodePageQuery(null);
    }

    /**
     * The list passed in is changed, since page and pagesize are appended to it. A null list is
     * replaced by a new empty one.
     */
    public String urlEncodePageQuery(List<NameValuePair> param) {
        if (param == null) {
            param = new ArrayList<>();
        }
        param.add(new BasicNameValuePair("page", String.valueOf(page)));
        param.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));
        // URLEncodedUtils joins the pairs with & and encodes them as UTF-8, so the defaults with
        // no extra params give "?page=1&pagesize=10".
        return new StringBuilder("?")
                .append(URLEncodedUtils.format(param, StandardCharsets.UTF_8))
                .toString();
    }
}
