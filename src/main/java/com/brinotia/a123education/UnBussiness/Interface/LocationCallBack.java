package com.brinotia.a123education.UnBussiness.Interface;

public interface LocationCallBack {
    /**
     * 获取到值
     *
     * @param code
     * @param name
     */
    void ensure(String code, String name);

    void cancel();

    /**
     * Overload of ensure that also takes the province id; implementers must supply both forms.
     */
    void ensure(String provinceId, String cityId, String name);
}
