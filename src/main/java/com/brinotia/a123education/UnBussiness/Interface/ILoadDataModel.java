package com.brinotia.a123education.UnBussiness.Interface;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;

/*
        加载视图model 用于接口和实现
*/
public interface ILoadDataModel {
    //加载数据
    void loadData(String url , OnLoadDataListener onLoadDataListener);

    /**设置关联的视图
     * @param basicActivity  关联的view
     */
    void setView(BasicActivity basicActivity);

}
