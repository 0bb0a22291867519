/*
 * Receives the loaded string on success, or the exception on failure.
 */
package com.brinotia.a123education.UnBussiness.Interface;

/*
    加载数据之后接收
*/
public interface OnLoadDataListener {
    void onComplete(String data);
    void onError(Exception e);
}
