package com.brinotia.a123education.UnBussiness.Interface;

/*
        获取个人信息的接口和实现
*/
public interface IPersonInfoModel {
    //获取数据
    void loadDownString(String url, PersonInfoDataListener personInfoDataListener);

    //上传数据
    void upLoadString(PersonInfoDataListener personInfoDataListener , String url);

}
