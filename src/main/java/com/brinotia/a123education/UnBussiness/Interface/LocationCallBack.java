package com.brinotia.a123education.UnBussiness.Interface;

public interface LocationCallBack {
    /**
     * 获取到值
     *
     * @param province
     * @param city
     */
    void ensure(String province, String city);

    void cancel();

    /**
     * Overload of ensure that adds county; implementers must supply both forms.
     */
    void ensure(String province, String city, String county);
}
