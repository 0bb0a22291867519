/*
 * Receives downloaded data, an upload-success signal, or an error carrying no details.
 */
package com.brinotia.a123education.UnBussiness.Interface;

/*
    上传/下载数据之后接收
*/
public interface PersonInfoDataListener {
    void onComplete(String data);

    //上传成功
    void onSuccess();

    void onError();
}
